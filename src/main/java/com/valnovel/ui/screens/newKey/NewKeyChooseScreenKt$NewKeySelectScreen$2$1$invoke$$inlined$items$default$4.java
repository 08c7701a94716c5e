/*
 * Renders the device row at a given index of the captured scanned-device list. It records whether
 * the item scope and the index changed and skips when neither did. Otherwise it draws a
 * NearestDeviceItem whose image and label depend on whether the device is a RayonicsDevice, with a
 * new click action built for that row.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.transport.sources.connections.RayonicsDevice;
import com.valnovel.transport.sources.connections.ScannedDevice;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$4 extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $openBottomSheet$inlined;

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$4(List list, Function1 function1) {
        super(4);
        this.$items = list;
        this.$openBottomSheet$inlined = function1;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        ScannedDevice device;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // A slot is probed only if the caller left it zero. Bits 1-3 get 4 (scope changed) or 2
        // (same); bits 4-6 get 32 or 16 for the index.
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128, so skipping needs both
        // checks to have recorded "same". For example, a new index stores 32, bit 4 stays clear,
        // and the row redraws.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean traceInfo = ComposerKt.isTraceInProgress();
        // The list is the one captured when the list content ran; the index is expected to stay
        // below the devices.size() count that the screen passed with it.
        device = (ScannedDevice) this.$items.get(index);
        NewKeyChooseScreenKt.NearestDeviceItem(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$2$1(device, this.$openBottomSheet$inlined),
                device instanceof RayonicsDevice ? com.openy.keyring.R.drawable.handle_img
                : com.openy.keyring.R.drawable.prisano_img, device.getName(),
                StringResources_androidKt.stringResource(device instanceof RayonicsDevice ? com.openy.keyring.R.string.rayonics
                : com.openy.keyring.R.string.door, composer, 0), composer, 0);
    }
}
