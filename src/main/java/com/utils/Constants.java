/*
 * Process-wide mutable static fields shared between screens. HomeActivity reads and clears
 * isAdLoaded.
 */
package com.utils;

/**
 * It is contains Global variables
 * 
 */
public class Constants {
	public static int dimension;
	public static String[] wordList;
	public static int FOUND_COUNT = 0;
	public static boolean isHidden = true;
	public static int selectedColor;
	public static boolean isAdLoaded = true;
}
