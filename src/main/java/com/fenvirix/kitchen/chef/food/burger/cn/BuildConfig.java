package com.fenvirix.kitchen.chef.food.burger.cn;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.simulator.asmr.beauty.relax.studio.ms.cn.mi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "xmMS";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
