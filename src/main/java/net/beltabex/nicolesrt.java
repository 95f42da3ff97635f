package net.beltabex;

public class nicolesrt {
    /** When set, ItemVersionLoader prints the ids that lack version data. */
    public static boolean debug = false;
}
