package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.config;

public class DeveloperInfo {

	/** The developer's id on the store; More apps opens its developer page. */
	public static final String developerId = "velvavan";
}
