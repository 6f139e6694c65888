/*
 * Checks that crc32class keeps a running CRC-32 over the UTF-8 bytes of each string given to
 * _update, matching java.util.zip.CRC32 after every call, shows it as hex, and starts over after
 * _reset.
 */
package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Crc32classTest {
	@Test
	public void updatesAccumulateUntilReset() throws Exception {
		new Host().launch();
		crc32class crc = new crc32class();
		crc._initialize(main.processBA);
		CRC32 expected = new CRC32();
		for (String part : new String[] {"hello", " wörld ✓"}) {
			crc._update(part);
			expected.update(part.getBytes(StandardCharsets.UTF_8));
			assertEquals(expected.getValue(), crc._getvalue());
		}
		// The hex form is the value zero-padded to sixteen uppercase digits.
		assertEquals(String.format("%016X", expected.getValue()), crc._gethexstring());

		crc._reset();
		assertEquals(0, crc._getvalue());
		crc._update("hello");
		assertEquals(0x3610a686L, crc._getvalue());
	}
}
