/*
 * Holds named Properties sets in a map under caller-chosen keys, filled by handing in a set or by
 * loading a file, and looks values up by scanning one set's property names. A set must be stored
 * under a key before findPropertyValue uses that key.
 */
package selvimex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * <p>
 * This utility class can
 * <ul>
 * <li> load Properties file(s) and store them into memory </li>
 * <li> extract related property value by key</li>
 * </ul>
 * 
 */
public class PropertyMgr {
	Map<String, Properties> propMap;
	
	public PropertyMgr() {
		propMap=new HashMap<String, Properties>();
	}
	
	public void addProperties(Properties prop, String key) {
		propMap.put(key, prop);
	}
	
	public Properties getProperties(String key) {
		return propMap.get(key);
	}
	public void loadFile(String filePath, String key) {
		FileInputStream fis = null;
		Properties props=new Properties();
	 
		try {
			fis = new FileInputStream(filePath);
			props.load(fis);
			// An empty file, or one that fails to open or parse, leaves any set already stored
			// under key unchanged.
			if (props.size() > 0) {
				propMap.put(key, props);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
	    } finally {
	      try {
	        if (fis != null) {
	          fis.close();
	        }
	      } catch (IOException ex) {
	      }
	    }		
	}
	public void loadFile(File filePath, String key) {
		FileInputStream fis = null;
		Properties props=new Properties();
	  try {
	    fis = new FileInputStream(filePath);
	    props.load(fis);
	    if (props.size() > 0) {
	    	propMap.put(key, props);
	    }
	  } catch (Exception ex) {
		ex.printStackTrace();
	  } finally {
		try {
		    if (fis != null) {
		        fis.close();
		    }
		} catch (IOException ex) {
		}		  
	  }
	}

	public String findPropertyValue(String key, String name, boolean exact) {
		String rs = null;
		Properties prop = propMap.get(key);
		// Exact mode matches names ignoring case; otherwise the first name containing name wins,
		// and since enumeration order is unspecified, names "fontSize" and "fontName" with name
		// "font" may return either; null if none match.
		Enumeration<?> e = prop.propertyNames();
		while (e.hasMoreElements()) {
			String k1 = (String)e.nextElement();
			if (exact) {
				if (name.equalsIgnoreCase(k1)) {
					rs = prop.getProperty(k1);
					break;
				}
			} else {
				if(k1.contains(name)) {
					rs = prop.getProperty(k1);
					break;
				}
			}
		}
		return rs;
	}
}
