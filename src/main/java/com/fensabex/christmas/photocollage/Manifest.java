/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.fensabex.christmas.photocollage;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE="com.fensabex.christmas.photocollage.permission.C2D_MESSAGE";
    };
};
