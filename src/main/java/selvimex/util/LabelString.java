/*
 * Shared label lookup that remembers every key requested. Until setBundle loads MessagesBundle for
 * a country and language, getString echoes the key back; after that, a key absent from the bundle
 * throws.
 */
package selvimex.util;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

public class LabelString {
	private static LabelString label = null;
	Set<String> lbs;
	String language = "en";
	String country = "US";
	Locale currentLocale;
	ResourceBundle bundle = null;

	protected LabelString() {
		lbs = new HashSet<String>();
	}
     

	public static LabelString getInstance() {
		if (label == null) {
			label = new LabelString();
		}
		return label;
	}
	
	public void setBundle(String country, String lang) {
		this.country = country;
		this.language = lang;
      currentLocale = new Locale(language, country );
      bundle = ResourceBundle.getBundle("MessagesBundle", currentLocale );
	}

	/**
	 * The key is recorded before the lookup, even when the lookup then fails.
	 */
	public String getString(String key) {
		lbs.add(key);
		if (bundle == null) return key;
		return bundle.getString(key);
	}

	public void printLbs() {
		for (String s : lbs) {
			System.out.println(s + " = ");
		}
	}
}
