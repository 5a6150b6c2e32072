/*
 * Holds six fixed int constants, one per named xml entry, and its private constructor leaves
 * static reads as the only use.
 */
package assess.ebicom.com;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;

    private R$xml() {
    }
}
