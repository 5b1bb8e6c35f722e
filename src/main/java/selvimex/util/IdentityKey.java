package selvimex.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;

public class IdentityKey {
	final String separator;
	/**
	 * Each key maker keeps its own counter, starting at initValue.
	 */
	final AtomicInteger counter;

	public IdentityKey(String sp, int initValue) {
		separator = sp;
		counter = new AtomicInteger(initValue);
	}
	
	public void setCount(int val) {
		counter.set(val);
	}

	public AtomicInteger getCounter() {
		return counter;
	}

	public int getCounterVAl() {
		// Returns the current value, then increments it; 5 returns 5 and leaves 6.
		return counter.getAndIncrement();
	}

	/**
	 * Rendering the date key
	 * 
	 * @return
	 */
	public static String getDateKey(String pref) {
		Date dt = new Date();
		String k = null;
		if (pref != null && pref.length() > 0) {
			k = pref + Long.toHexString(dt.getTime());
		} else {
			k = Long.toHexString(dt.getTime());
		}
		return k;
	}

	/**
	 * Rendering the date key
	 * 
	 * @return
	 */
	public static String getDateKey(String pref, int sequenceNbr) {
		// Gives pref + yyyyMMdd + "_" + sequenceNbr, using the local time zone.
		Date dt = new Date();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String key = sdf.format(dt) + "_" + Integer.toString(sequenceNbr);

		if (pref != null && pref.length() > 0) {
			key = pref + key;
		}

		return key;
	}

	
	/**
	 * Retrieve a date
	 * 
	 * @param key
	 * @return
	 */
	public static Date getKeyDate(String key, int idx) {
		Date dt = null;

		// idx -1 returns null. Hex that does not parse prints a trace and returns null.
		String dts = key.substring(idx + 1);

		if (idx >= 0) {
			try {
				dt = new Date();
				long tm = Long.parseLong(dts, 16);
				dt.setTime(tm);
			} catch (Exception ex) {
				ex.printStackTrace();
				dt = null;
			}
		}
		return dt;
	}

	/**
	 * Make up a key based on the input description list.
	 * 
	 * @param descs
	 * @param nbr
	 * @return
	 */
	public String makeKey(List<String> descs, int nbr) {
		// An empty list or a null first item throws, while failing later items are skipped.
		// ["abcdef", " xy "] with nbr 3 and "-" gives "abc-xy" followed by the hex time.
		String rs = descs.get(0).trim();
		if (rs.length() > nbr) {
			rs = rs.substring(0, nbr);
		}

		for (int i = 1; i < descs.size(); i++) {
			try {
				String itm = descs.get(i).trim();

				if (itm.length() > nbr) {
					rs = rs + separator + itm.substring(0, nbr);
				} else {
					rs = rs + separator + itm;
				}
			} catch (Exception ex) {
				// just ignore an invalid item ... do nothing here
			}
		} // end of for loop
		return getDateKey(rs);
	}

	/**
	 * Retrieve a list of string
	 * 
	 * @param key
	 * @return
	 */
	public List<String> parseKey(String key) {
		List<String> ks = new ArrayList<String>();
		// Each character of separator is a delimiter, and the last token carries the hex time. A
		// key with no tokens throws.
		StringTokenizer tk = new StringTokenizer(key, separator);

		ks.add(tk.nextToken());
		while (tk.hasMoreTokens()) { // save item list
			ks.add(tk.nextToken());
		}
		return ks;
	}

	/**
	 * We do this without the knowledge on the length of the key.
	 * 
	 * @param org
	 * @param group
	 * @param usr
	 * @return A key for the the combination of the three string
	 */
	public String compose(String org, String group, String usr, int nbr) {
		// Only parts longer than nbr count, cut to nbr; shorter or null parts are dropped. With
		// nbr 2, "orgx", "ab", "joe" gives "orjo" plus the hex time.
		String pre = "";

		if (org != null && org.length() > nbr) {
			pre += org.substring(0, nbr);
		}
		if (group != null && group.length() > nbr) {
			pre += group.substring(0, nbr);
		}
		if (usr != null && usr.length() > nbr) {
			pre += usr.substring(0, nbr);
		}
		return getDateKey(pre);
	}

	/**
	 * We do this without the knowledge on the length of the key.
	 * 
	 * @param entity
	 * @return A key for the entity string
	 */
	public String compose(String entity, int nbr) {
		// An entity no longer than nbr leaves the key as the bare hex time.
		String pre = "";

		if (entity != null && entity.length() > nbr) {
			pre += entity.substring(0, nbr);
		}

		return getDateKey(pre);
	}

}
