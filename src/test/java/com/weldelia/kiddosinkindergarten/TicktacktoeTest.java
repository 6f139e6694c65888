package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicktacktoeTest {
	static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

	/** Cell i is _buttons[i % 3][i / 3] (x = column, y = row). */
	static ButtonWrapper cell(int i) {
		return ticktacktoe.mostCurrent._buttons[i % 3][i / 3];
	}

	static String[] board() {
		String[] b = new String[9];
		for (int i = 0; i < 9; i++)
			b[i] = (String) cell(i).getTag();
		return b;
	}

	static String winner(String[] b) {
		for (int[] l : LINES)
			if (!b[l[0]].isEmpty() && b[l[0]].equals(b[l[1]]) && b[l[0]].equals(b[l[2]]))
				return b[l[0]];
		return null;
	}

	/** Minimax for the child (X): 1 win, 0 draw, -1 loss; the best cell for the side to move goes to best[0]. */
	static int value(String[] b, boolean x, int[] best) {
		String w = winner(b);
		if (w != null)
			return w.equals("X") ? 1 : -1;
		int v = x ? -2 : 2;
		for (int i = 0; i < 9; i++)
			if (b[i].isEmpty()) {
				b[i] = x ? "X" : "O";
				int r = value(b, !x, null);
				b[i] = "";
				if (x ? r > v : r < v) {
					v = r;
					if (best != null)
						best[0] = i;
				}
			}
		return Math.abs(v) == 2 ? 0 : v;
	}

	static boolean message() {
		return ((View) ticktacktoe.mostCurrent._pnlshowwinnermsg.getObject()).isShown();
	}

	/** True when the winner message shows the given picture (msg_win, msg_loose or msg_draw). */
	static boolean shows(String picture) throws Exception {
		ticktacktoe t = ticktacktoe.mostCurrent;
		Bitmap shown = ((BitmapDrawable) ((View) t._pnlshowwinnermsg.getObject()).getBackground()).getBitmap();
		return shown.sameAs(Common.LoadBitmapSample(Common.File.getDirAssets(), "ticktacktoe/" + picture + ".webp", t._lv.Width / 3, t._lv.Height / 3).getObject());
	}

	/** Sets the board: 'X', 'O' or '.' per cell; a marked cell is disabled as after a move. */
	static void set(String cells) {
		for (int i = 0; i < 9; i++) {
			char c = cells.charAt(i);
			cell(i).setTag(c == '.' ? "" : String.valueOf(c));
			cell(i).setEnabled(c == '.');
		}
	}

	@Test
	public void childPlaysAgainstTheDeviceWinsFiveRoundsAndTheRulesHold() throws Exception {
		Host host = new Host();
		host.launch();
		host.tap(9, 57);
		host.until(2000, "ticktacktoe", () -> host.current() instanceof ticktacktoe);
		ticktacktoe t = ticktacktoe.mostCurrent;
		assertTrue(ticktacktoe._bluserturn);

		// Rounds: the child plays perfectly; a win shows msg_win and counts for the child, a draw counts for no one.
		boolean sawWin = false;
		for (int game = 0; game < 25 && ticktacktoe._intwincount[0] < 5; game++) {
			int[] before = ticktacktoe._intwincount.clone();
			while (!message()) {
				host.until(3000, "the child's turn", () -> ticktacktoe._bluserturn || message());
				if (message())
					break;
				int[] best = {-1};
				value(board(), true, best);
				if (best[0] < 0) { // a full board: the result is on its way
					host.until(3000, "the result", () -> message());
					break;
				}
				host.tap((View) cell(best[0]).getObject());
				host.run(100);
			}
			String w = winner(board());
			assertFalse("the device never beats a perfect child", "O".equals(w));
			if ("X".equals(w)) {
				sawWin = true;
				assertTrue(shows("msg_win"));
				assertArrayEquals(new int[] {before[0] + 1, before[1]}, ticktacktoe._intwincount);
			} else {
				assertTrue(shows("msg_draw"));
				assertArrayEquals(before, ticktacktoe._intwincount);
			}
			if (ticktacktoe._intwincount[0] < 5) {
				host.tap(50, 76.4f);
				host.run(100);
				assertFalse(message());
				if ("X".equals(w)) { // the winner starts the next round on a cleared board
					assertEquals("X", ticktacktoe._currentplayer);
					assertArrayEquals(new String[] {"", "", "", "", "", "", "", "", ""}, board());
				}
			}
		}
		assertTrue(sawWin);
		assertEquals(5, ticktacktoe._intwincount[0]);
		// The fifth win opens the gift; a gift saves 5, 10 or 20 tickets; Replay starts again from 0:0.
		host.tap(50, 76.4f);
		host.until(1000, "gift panel", () -> t._pnlgift.IsInitialized() && ((View) t._pnlgift.getObject()).isShown());
		int tickets = cpublic._getticketcount(ticktacktoe.processBA);
		host.tap(26.3f, 49.4f);
		host.until(3000, "tickets", () -> cpublic._getticketcount(ticktacktoe.processBA) != tickets);
		int won = cpublic._getticketcount(ticktacktoe.processBA) - tickets;
		assertTrue("won " + won, won == 5 || won == 10 || won == 20);
		host.tap(50, 89.1f);
		host.run(200);
		assertFalse(((View) t._pnlgift.getObject()).isShown());
		assertArrayEquals(new int[] {0, 0}, ticktacktoe._intwincount);

		// Win check: each column (type 0), row (type 1) and diagonal (types 2 and 3) wins, and names its line.
		int[][] expected = {{1, 0}, {1, 1}, {1, 2}, {0, 0}, {0, 1}, {0, 2}, {2, 0}, {3, 1}};
		for (int l = 0; l < LINES.length; l++) {
			StringBuilder b = new StringBuilder(".........");
			for (int i : LINES[l])
				b.setCharAt(i, 'X');
			set(b.toString());
			assertTrue(ticktacktoe._checkifwin("X"));
			assertArrayEquals("line " + l, expected[l], new int[] {ticktacktoe._intwintype, ticktacktoe._intwinpostition});
			assertFalse(ticktacktoe._checkifwin("O"));
		}
		set("XX.XO.OO.");
		assertFalse(ticktacktoe._checkifwin("X"));
		assertFalse(ticktacktoe._checkifwin("O"));

		// After more than two child wins the device blocks the child's line...
		ticktacktoe._intwincount = new int[] {3, 0};
		ticktacktoe._newgame("X");
		set("XX..O....");
		ticktacktoe._currentplayer = "O";
		ticktacktoe._bluserturn = false;
		ticktacktoe._androidturn();
		host.until(2000, "device's move", () -> ticktacktoe._bluserturn);
		assertEquals("O", cell(2).getTag());
		// ...but takes its own winning cell first.
		ticktacktoe._newgame("X");
		set("XX.OO..X.");
		ticktacktoe._currentplayer = "O";
		ticktacktoe._bluserturn = false;
		ticktacktoe._androidturn();
		host.until(3000, "device's win", TicktacktoeTest::message);
		assertEquals("O", cell(5).getTag());
		assertEquals("", cell(2).getTag());
		assertTrue(shows("msg_loose"));
		assertArrayEquals(new int[] {3, 1}, ticktacktoe._intwincount);
	}
}
