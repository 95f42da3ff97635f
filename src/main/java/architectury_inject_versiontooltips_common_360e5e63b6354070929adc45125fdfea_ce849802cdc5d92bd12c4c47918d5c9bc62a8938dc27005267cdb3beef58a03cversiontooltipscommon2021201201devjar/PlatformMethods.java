/*
 * Always returns the string "fabric" as the current target, with no lookup or other logic.
 */
package architectury_inject_versiontooltips_common_360e5e63b6354070929adc45125fdfea_ce849802cdc5d92bd12c4c47918d5c9bc62a8938dc27005267cdb3beef58a03cversiontooltipscommon2021201201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
