/*
 * Fixed screen names passed to sendScreenView for analytics; RelaxFragment sends MORE_APPS and
 * SoftwareManageActivity sends APP_MANAGER, each on every onResume.
 */
package com.selravo.phonecleaner.utils;

public class ScreenNames {

    public static final String MAIN = "Main";
    public static final String BACKGROUND = "Background";
    public static final String JUNK_FILES = "Junk_Files";
    public static final String MEMORY_CLEAN = "Memory_Clean";
    public static final String APP_MANAGER = "App_Manager";
    public static final String MORE_APPS = "More_Apps";
    public static final String CPU_INFO_64 = "Cpu_Info_64";
    public static final String PRO_VERSION = "Pro_version";
    public static final String RATE = "Rate";
}
