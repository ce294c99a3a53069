package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers.config;

public class DeveloperInfo {

	/** The developer's id on the store; More apps looks it up in the store app, or opens its developer page. */
	public static final String developerId = "velvavan";
}
