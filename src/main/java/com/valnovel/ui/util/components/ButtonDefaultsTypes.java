/*
 * Maps twelve button styles to colours and packs them into a ButtonColors. getColors_Iv8Zu3U is
 * the entry point: it uses the background passed in or, when bit 0 of defaults is set, the one
 * from getBackgroundColor. It then asks getContentColor and getDisabledContentColor and hands all
 * four values to ButtonDefaults.a. Most colours are read from the Colors in
 * ColorsKt.getLocalColors() when the call runs, so they follow whatever Colors the surrounding
 * composition provides. The exceptions are Color.f for the transparent styles and
 * ColorKt.getGood() for StateOpen.
 */
package com.valnovel.ui.util.components;


import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.DefaultButtonColors;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.theme.ColorKt;

import kotlin.enums.EnumEntries;

import androidx.compose.ui.graphics.Color;

import kotlin.NoWhenBranchMatchedException;

/**
 * Every constant must have a case in both switches below, or that constant reaches the default
 * branch and NoWhenBranchMatchedException is thrown.
 */
public enum ButtonDefaultsTypes {
    /**
     * Example pairings from the two switches: Surface has content h() on background l(), Warning
     * has content b() on background h(), and StateOpen has content l() on background
     * ColorKt.getGood().
     */
    Default,
    Surface,
    SurfaceWithBase,
    Transparent,
    TransparentWithPrimary,
    Warning,
    WarningTransparent,
    PrimaryWithWhite,
    StateOpen,
    Background,
    BackgroundWithPrimary,
    BackgroundWarning;

    /**
     * Created once from values() when the class initialises, so getEntries returns the same list
     * on every call instead of a fresh array as values() would.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * The outer group wraps the whole lookup. Each branch then opens a second group under its own
     * key, and both groups are closed only after the switch. A change of constant between
     * compositions therefore shows up as a different group rather than a reused one.
     */
    private final long getContentColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-361153293);
        long content;
        switch (this) {
            case Default:
            case StateOpen:
            case PrimaryWithWhite:
                composer.startReplaceableGroup(-634031590);
                content = ((Colors) composer.consume(ColorsKt.getLocalColors())).l();
                break;
            case Warning:
            case WarningTransparent:
            case BackgroundWarning:
                composer.startReplaceableGroup(-634031167);
                content = ((Colors) composer.consume(ColorsKt.getLocalColors())).b();
                break;
            case TransparentWithPrimary:
            case Surface:
            case BackgroundWithPrimary:
                composer.startReplaceableGroup(-634031454);
                content = ((Colors) composer.consume(ColorsKt.getLocalColors())).h();
                break;
            case Transparent:
            case SurfaceWithBase:
                composer.startReplaceableGroup(-634031297);
                content = ((Colors) composer.consume(ColorsKt.getLocalColors())).g();
                break;
            case Background:
                composer.startReplaceableGroup(-634031399);
                content = ((Colors) composer.consume(ColorsKt.getLocalColors())).f();
                break;
            default:
                composer.startReplaceableGroup(-634042884);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return content;
    }

    /**
     * Ignores the constant: every style gets j() of the current Colors, read inside one group.
     */
    private final long getDisabledContentColor(Composer composer, int changed) {
        composer.startReplaceableGroup(92704115);
        long disabledContent = ((Colors) composer.consume(ColorsKt.getLocalColors())).j();
        composer.endReplaceableGroup();
        return disabledContent;
    }

    /**
     * Unlike getContentColor, each branch closes its own inner group before leaving the switch, so
     * only the outer group is closed afterwards. Branches that read no Colors still open and close
     * an empty group under their key.
     */
    public final long getBackgroundColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-969441995);
        long background;
        switch (this) {
            case Default:
            case Warning:
                composer.startReplaceableGroup(-2046218644);
                background = ((Colors) composer.consume(ColorsKt.getLocalColors())).h();
                composer.endReplaceableGroup();
                break;
            // These three use the fixed Color.f instead of a value read through composer.J.
            case WarningTransparent:
            case TransparentWithPrimary:
            case Transparent:
                composer.startReplaceableGroup(-2046218522);
                composer.endReplaceableGroup();
                background = Color.f;
                break;
            case SurfaceWithBase:
            case Surface:
                composer.startReplaceableGroup(-2046218424);
                background = ((Colors) composer.consume(ColorsKt.getLocalColors())).l();
                composer.endReplaceableGroup();
                break;
            // The only style whose background comes from the app's ColorKt rather than the current
            // Colors, so it stays the same whatever Colors is provided.
            case StateOpen:
                composer.startReplaceableGroup(-2046218391);
                composer.endReplaceableGroup();
                background = ColorKt.getGood();
                break;
            case Background:
            case BackgroundWithPrimary:
            case BackgroundWarning:
                composer.startReplaceableGroup(-2046218260);
                background = ((Colors) composer.consume(ColorsKt.getLocalColors())).a();
                composer.endReplaceableGroup();
                break;
            case PrimaryWithWhite:
                composer.startReplaceableGroup(-2046218196);
                background = ((Colors) composer.consume(ColorsKt.getLocalColors())).h();
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-2046229275);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        composer.endReplaceableGroup();
        return background;
    }

    public final long getDisabledBackgroundColor(Composer composer, int changed) {
        composer.startReplaceableGroup(916636525);
        long disabledBackground = ((Colors) composer.consume(ColorsKt.getLocalColors())).a();
        composer.endReplaceableGroup();
        return disabledBackground;
    }

    public static EnumEntries<ButtonDefaultsTypes> getEntries() {
        return $ENTRIES;
    }

    /**
     * backgroundColor is read only when bit 0 of defaults is clear; with the bit set the argument
     * is overwritten. So Warning called with defaults = 1 gets background h() and content b().
     */
    public final ButtonColors getColors_Iv8Zu3U(long backgroundColor, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(972348036);
        if ((defaults & 1) != 0) {
            backgroundColor = getBackgroundColor(composer, changed >> 3 & 0xe);
        }
        // Each three-bit slot of changed describes one argument. selfChanged moves the slot at
        // 0x70 down to 0xe for the getters. The flag word below keeps slot 0 and copies it to
        // 0x380, where backgroundColor is passed a second time. For changed = 0x12, selfChanged is
        // 0x2 and the flag word is 0x2 | 0x80 = 0x82.
        int selfChanged = changed >> 3 & 0xe;
        // The background color is also used for the disabled state.
        DefaultButtonColors buttonColors = ButtonDefaults.a(backgroundColor, getContentColor(composer, selfChanged), backgroundColor,
                getDisabledContentColor(composer, selfChanged), composer,
                changed & 0xe | changed << 6 & 0x380 | 0, 0);
        composer.endReplaceableGroup();
        return buttonColors;
    }
}
