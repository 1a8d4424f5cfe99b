/*
 * Holds process-wide static state for the exit screen. It keeps two parallel lists of fetched
 * store links and icon addresses, plus the position and link of the icon last tapped, and any
 * class may read or overwrite them.
 */
package com.velsavel.adsnetwork;

import java.util.ArrayList;

/**
 * Lists shared by the exit screen: the fetched app links and icons, and the last tapped one.
 */
public class PCPE_AdnetworkA {
	/**
	 * Store links and icon addresses, filled together so entry i of one matches entry i of the
	 * other. The exit screen replaces both lists on every fetch.
	 */
	public static ArrayList<String> pcpeappurl = new ArrayList<String>();
	public static ArrayList<String> pcpeappicon = new ArrayList<String>();
	/**
	 * Grid position and link of the last tapped icon.
	 */
	public static int ad_pcpe_position;
	public static String string_appurl;
}
