package com.weldelia.kiddosinkindergarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The award machine, reached from the home screen through awards: 100 tickets buy a toy not won yet. */
@RunWith(RobolectricTestRunner.class)
public class AwardmachineTest {
	static List<Object> owned() throws Exception {
		return cpublic._getawards(main.processBA).getObject();
	}

	/** Starts the machine the way awards' "get" button does, and returns to awards with back. */
	static void visitMachine(Host host) throws Exception {
		Common.StartActivity(awards.processBA, awardmachine.getObject());
		host.run(500);
		assertEquals(awardmachine.class, host.current().getClass());
	}

	@Test
	public void givesAToyNotOwnedForHundredTicketsAndNoneWithoutTicketsOrToysLeft() throws Exception {
		Host host = new Host();
		host.launch();
		for (int toy = 0; toy < 5; toy++)
			cpublic._saveaward(main.processBA, toy);
		host.tap(58, 57); // awards, 50 tickets
		host.run(500);

		visitMachine(host);
		assertEquals("too few tickets: no toy", -1, awardmachine._intnewtoy);
		assertEquals(5, owned().size());
		assertEquals(50, cpublic._getticketcount(main.processBA));
		assertTrue(awardmachine.mostCurrent._lblmsg.getText().contains("100"));
		host.back();
		host.run(500);
		assertFalse(awards._blnewtoysadded);

		cpublic._saveticket(main.processBA, 200);
		host.tap(awards.mostCurrent._btawardmachine.getObject());
		host.run(300);
		host.tap(50.1f, 67.2f); // get
		host.run(500);
		assertEquals(awardmachine.class, host.current().getClass());
		int toy = awardmachine._intnewtoy;
		assertTrue("a toy not owned yet: " + toy, toy >= 5 && toy < 21);
		assertEquals(150, cpublic._getticketcount(main.processBA));
		assertEquals(6, owned().size());
		assertEquals(toy, (int) BA.ObjectToNumber(owned().get(0)));
		assertTrue("the toy is shown", awardmachine.mostCurrent._imgtoy.getObject().getBackground() instanceof BitmapDrawable);

		host.back();
		host.run(500);
		assertEquals(awards.class, host.current().getClass());
		assertEquals("awards refreshed its label", "150", awards.mostCurrent._lblmyticket.getText());
		ViewGroup shelf = awards.mostCurrent._sv.getPanel().getObject();
		assertEquals("and its shelves, new toy first", toy, ((pack.ImageView2) shelf.getChildAt(1)).tag2);
		host.back();
		host.run(500);
		assertEquals(main.class, host.current().getClass());
		assertEquals("main's shelf shows it too", 6, main.mostCurrent._pnlshelf.getObject().getChildCount());

		for (Object left : cpublic._getremainingawards(main.processBA).getObject())
			cpublic._saveaward(main.processBA, (int) BA.ObjectToNumber(left));
		host.tap(58, 57);
		host.run(500);
		visitMachine(host);
		assertEquals("all toys owned: no toy", -1, awardmachine._intnewtoy);
		assertEquals(21, owned().size());
		assertEquals(150, cpublic._getticketcount(main.processBA));
	}
}
