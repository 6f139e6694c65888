package com.github;

import anywheresoftware.b4a.BA;

public class R
{
public static final class id {
		public static int short_timer_view = BA.applicationContext.getResources().getIdentifier("short_timer_view", "id", BA.packageName);
		public static int action_settings = BA.applicationContext.getResources().getIdentifier("action_settings", "id", BA.packageName);
	}
	public static final class layout {
		public static int activity_main = BA.applicationContext.getResources().getIdentifier("activity_main", "layout", BA.packageName);
	}
	public static final class menu {
		public static int menu_main = BA.applicationContext.getResources().getIdentifier("menu_main", "menu", BA.packageName);
	}
	public static final class styleable {
		public static int CountDownTimerView_prefixText = BA.applicationContext.getResources().getIdentifier("CountDownTimerView_prefixText", "styleable", BA.packageName);
		public static int CountDownTimerView_suffixText = BA.applicationContext.getResources().getIdentifier("CountDownTimerView_suffixText", "styleable", BA.packageName);
		public static int CountDownTimerView_timeMilliSeconds = BA.applicationContext.getResources().getIdentifier("CountDownTimerView_timeMilliSeconds", "styleable", BA.packageName);
        public static int[] CountDownTimerView = {
            CountDownTimerView_prefixText,
			CountDownTimerView_suffixText,
            CountDownTimerView_timeMilliSeconds
         };
	}
}
