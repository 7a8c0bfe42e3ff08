package com.home.optima.utils;

import o2.a_2;

/**
 * Declares no members; everything it does comes from a_2.
 */
public final class MyAppGlideModule extends a_2 {

}
