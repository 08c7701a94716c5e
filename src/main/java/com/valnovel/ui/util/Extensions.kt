/*
 * Small independent UI helpers: density-aware sizes, LiveData casting, boolean selection,
 * broadcast registration, link styling and string transforms, with no shared state.
 */
package com.valnovel.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valnovel.ui.models.FlavorType
import com.valnovel.ui.util.components.Size

import java.util.Locale

import kotlin.text.Charsets.UTF_16

@Composable
fun Int.scaledSp(): TextUnit {
    // Divides by the display density before converting, so 32 at density 2.0 gives 16.sp.
    val density = LocalDensity.current.density
    return (this / density).sp
}

/**
 * Throws ClassCastException unless the LiveData really is a MutableLiveData, as validLD is.
 */
fun <T> LiveData<T>.asMutable() = this as MutableLiveData<T>

/**
 * Fixed-height sizes set only height, square sizes set both dimensions, UNSPECIFIED adds no
 * constraint.
 */
fun Modifier.buttonDefaultSize(type: Size) = composed {
    when (type) {
        Size.SMALL, Size.MEDIUM, Size.LARGE, Size.SMALL_30, Size.LARGE_71 -> height(
            type.size
        )
        Size.SQUARE_MEDIUM, Size.SQUARE_MEDIUM_108 -> size(type.size)
        Size.UNSPECIFIED -> Modifier
    }
}

fun <T : Any> Boolean.choose(whenTrue: T, whenFalse: T) = if (this) whenTrue else whenFalse

fun <T> choose(condition: Boolean, whenTrue: Result<T>, whenFalse: Result<T>): Result<T> = condition.choose(whenTrue, whenFalse)

fun String.flavorType() = FlavorType.valueOf(this)

/**
 * Registers immediately and returns the receiver, which is what must later be passed to
 * unregisterReceiver.
 */
fun Context.registerReceiver(intentFilter: IntentFilter, onReceive: (Intent?) -> Unit): BroadcastReceiver =
    object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent?) {
            onReceive.invoke(intent)
        }
    }.apply { registerReceiver(this, intentFilter) }


/**
 * Adds a URLSpan with the same URL and range over each link, drawn without an underline; only text
 * present at call time is affected.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (url in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val span: URLSpan = object : URLSpan(url.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(span, spannable.getSpanStart(url), spannable.getSpanEnd(url), 0)
    }
    text = spannable
}

// Each letter A-Z becomes a regional indicator symbol, written as a big-endian UTF-16 surrogate pair.
fun String.toFlagEmoji(): String {
    // Every character outside A–Z, lowercase included, is dropped, so such input yields an empty
    // string.
    val filterUpperLatin = filter { it in 'A'..'Z' }
    val trulyFilteredBytes = filterUpperLatin.map { it.code.toByte() }
    val multiplyBuff = mutableListOf<Byte>()
    trulyFilteredBytes.forEach {
        val byteArr = byteArrayOf(-40, 60, -35, (it - 65 - 26).toByte())
        byteArr.forEach { value ->
            multiplyBuff.add(value)
        }
    }
    val value = String(multiplyBuff.toByteArray(), UTF_16)
    return value
}

/**
 * Uppercases only the first character using ROOT rules: "novel" becomes "Novel", and an empty
 * string is returned unchanged.
 */
fun String.uppercaseFirstChar(): String {
    return if (length > 0) {
        this[0].toString()
            .uppercase(Locale.ROOT) + substring(startIndex = 1)
    } else this
}
