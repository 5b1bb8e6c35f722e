/*
 * Tests IdentityKey. Each instance keeps its own counter: getCounterVAl returns the counter's
 * value and then advances it. Date keys put today's date as yyyyMMdd after a prefix, optionally
 * followed by an underscore and a number. makeKey, parseKey and compose build keys from cut-down
 * parts, and getKeyDate reads the date back; in every call here the date begins at index offset +
 * 1.
 */
package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class IdentityKeyTest {

	/**
	 * Passes when the date is within one minute of now, which allows for the time between making
	 * the key and checking it.
	 */
	static void assertNow(Date dt) {
		assertNotNull(dt);
		assertTrue(Math.abs(System.currentTimeMillis() - dt.getTime()) < 60000);
	}

	@Test
	void eachKeyMakerKeepsItsOwnCounter() {
		IdentityKey first = new IdentityKey("-", 0);
		assertEquals(0, first.getCounterVAl());
		assertEquals(1, first.getCounterVAl());
		IdentityKey second = new IdentityKey("-", 0);
		assertEquals(2, first.getCounterVAl());
		assertEquals(0, second.getCounterVAl());
		second.setCount(5);
		assertEquals(5, second.getCounterVAl());
		assertEquals(3, first.getCounterVAl());
	}

	@Test
	void dateKeysCarryTheirDate() {
		String key = IdentityKey.getDateKey("K");
		assertNow(IdentityKey.getKeyDate(key, 0));
		assertNull(IdentityKey.getKeyDate(key, -1));
		assertNull(IdentityKey.getKeyDate("Kzz", 0));

		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The number follows an underscore; an empty prefix leaves the key starting with the date.
		assertEquals("P" + today + "_7", IdentityKey.getDateKey("P", 7));
		assertEquals(today + "_7", IdentityKey.getDateKey("", 7));
	}

	@Test
	void makeKeyThenParseKey() {
		IdentityKey ik = new IdentityKey("-", 0);
		// Each part is trimmed and cut to at most 3 characters, and the parts are joined by the
		// separator, giving abc-xy. The null part adds no part: parseKey returns only two.
		String key = ik.makeKey(Arrays.asList("abcdef", " xy ", null), 3);
		assertTrue(key.startsWith("abc-xy"));
		List<String> parts = ik.parseKey(key);
		assertEquals(2, parts.size());
		assertEquals("abc", parts.get(0));
		assertNow(IdentityKey.getKeyDate(parts.get(1), 1));
	}

	@Test
	void composeDropsShortParts() {
		IdentityKey ik = new IdentityKey("-", 0);
		// ab is no longer than the size 2, so it is dropped, while orgx and joe become or and jo;
		// the date then begins at index 4, which is offset 3.
		String key = ik.compose("orgx", "ab", "joe", 2);
		assertTrue(key.startsWith("orjo"));
		assertNow(IdentityKey.getKeyDate(key, 3));
		assertNow(IdentityKey.getKeyDate("-" + ik.compose("ab", 2), 0));
		assertTrue(ik.compose("abc", 2).startsWith("ab"));
	}
}
