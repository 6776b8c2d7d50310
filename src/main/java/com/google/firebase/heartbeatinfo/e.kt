/*
 * Bundles many unrelated callbacks in one class, where get, h and p choose their behaviour from
 * the mode field and most other overrides are fixed or empty. The companion holds standalone
 * helpers that keep no shared state between calls: binding an argument array onto a statement,
 * rebuilding a SavedStateHandle from bundles, comparing a default value that may be wrapped in
 * parentheses, and deleting text around a collapsed cursor. For that deletion, the range is
 * widened to whole spans of type z before anything is removed.
 */
package com.google.firebase.heartbeatinfo

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.z
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.room.u

import com.google.android.exoplayer2.source.hls.playlist.o
import com.google.android.exoplayer2.source.k
import com.google.android.exoplayer2.source.z0
import com.google.android.exoplayer2.upstream.l0
import com.google.android.exoplayer2.upstream.m0

import io.grpc.c1
import io.grpc.k0

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

/**
 * The mode passed to the primary constructor is the only per-instance state, and get, h and p
 * branch on it each time they are called.
 */
class e(@JvmField var mode: Int) :
    Preference.SummaryProvider<Preference>,
    androidx.profileinstaller.d,
    com.google.android.datatransport.runtime.dagger.internal.b,
    com.google.android.exoplayer2.extractor.c,
    k,
    o,
    l0,
    c1 {

    constructor() : this(0)

    /**
     * Mode 1 is kept and any other mode becomes 0, so p parses status codes only when mode is 1
     * and h returns its input only when mode is 0.
     */
    constructor(mode: Int, extra: Int) : this(if (mode != 1) 0 else 1)

    override fun a(value: Long): Long = value

    override fun b() {}

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset or cleared text shows the
     * not-set string resource instead of a blank summary.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val target = preference as EditTextPreference
        var summary: String? = target.text
        if (TextUtils.isEmpty(summary)) {
            summary = target.context.getString(androidx.preference.R.string.not_set)
        }
        return summary
    }

    override fun d() {}

    override fun e(
        playlistUrl: com.google.android.exoplayer2.source.hls.playlist.e,
        previous: com.google.android.exoplayer2.source.hls.playlist.k?,
    ): m0 = com.google.android.exoplayer2.source.hls.playlist.n(playlistUrl, previous)

    override fun f(index: Int, value: Any?) {}

    /**
     * Builds the same kind of result as e, but from a fixed playlist constant and with no previous
     * playlist.
     */
    override fun g(): m0 = com.google.android.exoplayer2.source.hls.playlist.n(
        com.google.android.exoplayer2.source.hls.playlist.e.n,
        null,
    )

    /**
     * Each call with mode 23 creates a new single-thread executor. Every other mode returns a
     * shared static value and throws if that value is still null.
     */
    override fun get(): Any? = when (mode) {
        23 -> androidx.core.os.g(Executors.newSingleThreadExecutor(), 2)
        else -> com.google.android.datatransport.runtime.scheduling.persistence.a.f
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Only mode 0 supports this and returns the array unchanged. A value that is not a ByteArray
     * fails the cast.
     */
    override fun h(value: Serializable): ByteArray = when (mode) {
        0 -> value as ByteArray
        else -> throw UnsupportedOperationException()
    }

    fun createCompositeSequenceableLoader(vararg loaders: z0): com.google.firebase.crashlytics.d =
        com.google.firebase.crashlytics.d(loaders, 21)

    /**
     * Always throws, whatever the input, so callers must not reach this path.
     */
    fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * The GET_SIGNATURES flag is needed for the platform to fill in packageInfo.signatures. An
     * unknown package name throws NameNotFoundException instead of returning null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        val packageInfo = manager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }

    /**
     * In modes other than 0, the first three bytes are read as ASCII digits. For example "404"
     * gives (52-48)*100 + (48-48)*10 + (52-48) = 404. Any bytes after the third are ignored.
     */
    override fun p(bytes: ByteArray): Any = when (mode) {
        0 -> bytes
        else -> {
            if (bytes.size < 3) {
                throw NumberFormatException("Malformed status code " + String(bytes, k0.a))
            }
            // Three ASCII digits form the status code.
            (bytes[0] - 48) * 100 + (bytes[1] - 48) * 10 + (bytes[2] - 48)
        }
    }

    fun q(spannable: Spannable): Boolean = false

    /**
     * Always returns an empty list, so callers find no providers through this path.
     */
    fun queryIntentContentProviders(manager: PackageManager, intent: Intent): List<ResolveInfo> {
        return Collections.emptyList()
    }

    fun s(enabled: Boolean) {}

    fun t(enabled: Boolean) {}

    fun u() {}

    companion object {
        @JvmField
        var b: e? = null

        @JvmStatic
        fun bind(statement: u, bindArgs: Array<Any?>?) {
            if (bindArgs == null) {
                return
            }
            for ((index, arg) in bindArgs.withIndex()) {
                // Statement positions are one-based, so bindArgs[0] goes to position 1.
                val statementIndex = index + 1
                when (arg) {
                    // Float is widened to double, and Int, Short and Byte are widened to Long.
                    // Boolean is stored as 1 or 0, so it reads back as an integer.
                    null -> statement.z(statementIndex)
                    is ByteArray -> statement.t(statementIndex, arg)
                    is Float -> statement.h(statementIndex, arg.toDouble())
                    is Double -> statement.h(statementIndex, arg)
                    is Long -> statement.q(statementIndex, arg)
                    is Int -> statement.q(statementIndex, arg.toLong())
                    is Short -> statement.q(statementIndex, arg.toLong())
                    is Byte -> statement.q(statementIndex, arg.toLong())
                    is String -> statement.a(statementIndex, arg)
                    is Boolean -> statement.q(statementIndex, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $statementIndex Supported types:" +
                                " Null, ByteArray, Float, Double, Long, Int, Short, Byte, String",
                    )
                }
            }
        }

        @JvmStatic
        fun createHandle(savedStateBundle: Bundle?, extras: Bundle?): SavedStateHandle {
            // With no saved state, the extras are copied key by key into a new map, or an empty
            // handle is made when extras is also null.
            if (savedStateBundle == null) {
                return if (extras == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in extras.keySet()) {
                        state[key] = extras.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            // Keys and values are parallel lists paired by position, so both must be present and
            // of equal length.
            val keys = savedStateBundle.getParcelableArrayList<Parcelable>("keys")
            val values = savedStateBundle.getParcelableArrayList<Parcelable>("values")
            if (keys == null ||
                values == null ||
                keys.size != values.size
            ) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // Each key is cast to String. With a repeated key, associate keeps the value that
            // comes later in the list.
            return SavedStateHandle(keys.withIndex().associate { (index, key) -> key as String to values[index] })
        }

        @JvmStatic
        fun defaultValueEquals(current: String, search: String?): Boolean {
            // An exact match wins first. After that, an empty current string can never match,
            // because it has no parentheses to strip.
            if (current == search) return true
            if (current.length == 0) return false

            // The whole string must be one group wrapped in matching parentheses.
            var depth = 0
            var foundGroup = false
            for ((i, ch) in current.withIndex()) {
                // A string that does not begin with '(' stops the scan with foundGroup still
                // false.
                if (i == 0 && ch != '(') break
                when (ch) {
                    '(' -> depth++
                    ')' -> {
                        depth--
                        if (depth == 0 && i != (current.length - 1)) {
                            foundGroup = false
                            break
                        }
                    }
                }
                // Updated after each character, so foundGroup ends true only if depth is zero when
                // the final character has been processed. For "(abc)", that happens at index 4.
                foundGroup = depth == 0
            }

            if (foundGroup) {
                // substring drops the outer parentheses before the text is trimmed.
                val stripped = current.substring(1, current.length - 1).trim()
                return (stripped == search)
            }

            return false
        }

        @JvmStatic
        fun handleDeleteSurroundingText(
            ic: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Returning false without editing signals that this helper did not handle the request.
            if (editable == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled.
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            var rangeStart: Int
            var rangeEnd: Int
            if (inCodePoints) {
                // Walk back over the requested number of code points; an unpaired surrogate fails.
                var remainingBefore = max(beforeLength, 0)
                var backIndex = start
                var waitingHighSurrogate = false
                rangeStart = -1
                // For example, with a surrogate-pair emoji at indices 1 and 2 after "a", cursor 3
                // and beforeLength 1: index 2 is a low surrogate, so the walk waits, then index 1
                // is its high surrogate, the count drops to 0, and rangeStart becomes 1.
                if (start >= 0 && start <= editable.length) {
                    while (true) {
                        if (remainingBefore == 0) {
                            rangeStart = backIndex
                            break
                        }
                        backIndex--
                        if (backIndex < 0) {
                            // Running out of text with whole code points clamps rangeStart to 0.
                            // Running out while still waiting for a high surrogate leaves it at
                            // -1, and the method then returns false.
                            if (!waitingHighSurrogate) {
                                rangeStart = 0
                            }
                            break
                        }
                        val c = editable[backIndex]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) break
                            waitingHighSurrogate = false
                            remainingBefore--
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }

                // Walk forward the same way.
                var remainingAfter = max(afterLength, 0)
                val length = editable.length
                var forwardIndex = end
                var waitingLowSurrogate = false
                rangeEnd = -1
                // A high surrogate must be directly followed by a low one. A low surrogate met
                // first stops the walk with rangeEnd still -1.
                if (end >= 0 && end <= length) {
                    while (true) {
                        if (remainingAfter == 0) {
                            rangeEnd = forwardIndex
                            break
                        }
                        if (forwardIndex >= length) {
                            if (!waitingLowSurrogate) {
                                rangeEnd = length
                            }
                            break
                        }
                        val c = editable[forwardIndex]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) break
                            waitingLowSurrogate = false
                            remainingAfter--
                            forwardIndex++
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            forwardIndex++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            forwardIndex++
                            waitingLowSurrogate = true
                        }
                    }
                }

                if (rangeStart == -1 || rangeEnd == -1) {
                    return false
                }
            } else {
                // In char mode, the counts are simply clamped into 0..length with no surrogate
                // checks, so this path can split a pair.
                rangeStart = max(start - beforeLength, 0)
                rangeEnd = min(end + afterLength, editable.length)
            }

            // Only delete when the range touches an emoji span, widened to cover those spans.
            val composingSpans =
                editable.getSpans(rangeStart, rangeEnd, z::class.java)
            if (composingSpans != null && composingSpans.size > 0) {
                for (composingSpan in composingSpans) {
                    val composingSpanStart = editable.getSpanStart(composingSpan)
                    val composingSpanEnd = editable.getSpanEnd(composingSpan)
                    // Each overlapping span can only widen the range, never shrink it, so partly
                    // covered spans are deleted whole.
                    rangeStart = min(composingSpanStart, rangeStart)
                    rangeEnd = max(composingSpanEnd, rangeEnd)
                }
                rangeStart = max(rangeStart, 0)
                rangeEnd = min(rangeEnd, editable.length)
                // The batch edit brackets the delete, so the connection sees it as one change.
                ic.beginBatchEdit()
                editable.delete(rangeStart, rangeEnd)
                ic.endBatchEdit()
                return true
            }
            return false
        }
    }
}
