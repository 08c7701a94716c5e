package com.valnovel.ui.util.components;

import a4.f_2;

import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.l1_2;
import androidx.compose.material.w0_2;
import androidx.compose.material.x0_2;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.theme.ColorKt;

import gb.a_2;

import s0.t_2;

import v5.n_2;

/**
 * Every constant must have a case in both switches below, or that constant reaches the default
 * branch and n_2 is thrown.
 */
public enum ButtonDefaultsTypes {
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
     * Built once from values(); getEntries always returns this same object.
     */
    private static final a_2 $ENTRIES = f_2.l(values());

    /**
     * Each e call here is matched by one G. The case call and the opening call are both matched
     * after the switch.
     */
    private final long getContentColor(j_2 composer, int changed) {
        composer.e(-361153293);
        long content;
        switch (this) {
            case Default:
            case StateOpen:
            case PrimaryWithWhite:
                composer.e(-634031590);
                content = ((d1_2) composer.J(e1_2.a_5)).l();
                break;
            case Warning:
            case WarningTransparent:
            case BackgroundWarning:
                composer.e(-634031167);
                content = ((d1_2) composer.J(e1_2.a_5)).b();
                break;
            case TransparentWithPrimary:
            case Surface:
            case BackgroundWithPrimary:
                composer.e(-634031454);
                content = ((d1_2) composer.J(e1_2.a_5)).h();
                break;
            case Transparent:
            case SurfaceWithBase:
                composer.e(-634031297);
                content = ((d1_2) composer.J(e1_2.a_5)).g();
                break;
            case Background:
                composer.e(-634031399);
                content = ((d1_2) composer.J(e1_2.a_5)).f();
                break;
            // Reached only by a constant that has no case. The e call is matched before the throw.
            default:
                composer.e(-634042884);
                composer.G();
                throw new n_2();
        }
        composer.G();
        composer.G();
        return content;
    }

    /**
     * The same for every type.
     */
    private final long getDisabledContentColor(j_2 composer, int changed) {
        composer.e(92704115);
        long disabledContent = ((d1_2) composer.J(e1_2.a_5)).j();
        composer.G();
        return disabledContent;
    }

    /**
     * Unlike getContentColor, each case matches its own e call before break, so only one G follows
     * the switch.
     */
    public final long getBackgroundColor(j_2 composer, int changed) {
        composer.e(-969441995);
        long background;
        switch (this) {
            case Default:
            case Warning:
                composer.e(-2046218644);
                background = ((d1_2) composer.J(e1_2.a_5)).h();
                composer.G();
                break;
            // These three use the fixed t_2.f instead of a value read through composer.J.
            case WarningTransparent:
            case TransparentWithPrimary:
            case Transparent:
                composer.e(-2046218522);
                composer.G();
                background = t_2.f;
                break;
            case SurfaceWithBase:
            case Surface:
                composer.e(-2046218424);
                background = ((d1_2) composer.J(e1_2.a_5)).l();
                composer.G();
                break;
            // The only type whose background comes from ColorKt rather than composer.J.
            case StateOpen:
                composer.e(-2046218391);
                composer.G();
                background = ColorKt.getGood();
                break;
            case Background:
            case BackgroundWithPrimary:
            case BackgroundWarning:
                composer.e(-2046218260);
                background = ((d1_2) composer.J(e1_2.a_5)).a();
                composer.G();
                break;
            case PrimaryWithWhite:
                composer.e(-2046218196);
                background = ((d1_2) composer.J(e1_2.a_5)).h();
                composer.G();
                break;
            default:
                composer.e(-2046229275);
                composer.G();
                throw new n_2();
        }
        composer.G();
        return background;
    }

    /**
     * The same for every type, and from the same source as the Background group's background.
     */
    public final long getDisabledBackgroundColor(j_2 composer, int changed) {
        composer.e(916636525);
        long disabledBackground = ((d1_2) composer.J(e1_2.a_5)).a();
        composer.G();
        return disabledBackground;
    }

    public static a_2<ButtonDefaultsTypes> getEntries() {
        return $ENTRIES;
    }

    public final w0_2 getColors_Iv8Zu3U(long backgroundColor, j_2 composer, int changed, int defaults) {
        composer.e(972348036);
        // Bit 0 of defaults set means backgroundColor was not given, so it is replaced by this
        // type's background.
        if ((defaults & 1) != 0) {
            backgroundColor = getBackgroundColor(composer, changed >> 3 & 0xe);
        }
        // Moves the second 3-bit flag slot (bits 4-6) down to bits 1-3, e.g. changed 0x30 gives 6.
        // In the call below, changed & 0xe keeps the backgroundColor slot first, and changed << 6
        // & 0x380 copies it into the third slot, because backgroundColor is also the third
        // argument.
        int selfChanged = changed >> 3 & 0xe;
        // The background color is also used for the disabled state.
        l1_2 buttonColors = x0_2.a(backgroundColor, getContentColor(composer, selfChanged), backgroundColor,
                getDisabledContentColor(composer, selfChanged), composer,
                changed & 0xe | changed << 6 & 0x380 | 0, 0);
        composer.G();
        return buttonColors;
    }
}
