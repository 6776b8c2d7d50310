package com.google.firebase.crashlytics.internal.common

import com.google.firebase.database.core.c0
import com.google.protobuf.o0

import io.grpc.internal.f4
import io.grpc.internal.i3
import io.grpc.internal.l0
import io.grpc.o1
import io.grpc.w0

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.min

class y(@JvmField var mode: Int) :
    com.google.firebase.crashlytics.internal.settings.a,
    com.google.firebase.database.core.utilities.i,
    com.google.firebase.database.core.view.filter.a,
    o0,
    o1,
    l0,
    i3 {

    constructor() : this(13)

    /**
     * The argument is ignored; only mode 14 is kept.
     */
    constructor(value: androidx.recyclerview.widget.PreferenceWriter) : this(14)

    constructor(value: Any?) : this(13)

    override fun a(o: Any): Boolean = (o as w0).b()

    override fun b(o: Any): Int = (o as w0).c()

    override fun c(): Int = 443

    /**
     * Copies length bytes starting at offset and returns the position just past them.
     */
    override fun d(stream: f4, length: Int, value: Any, offset: Int): Int {
        stream.p0(value as ByteArray, offset, length)
        return offset + length
    }

    override fun f(
        key: com.google.firebase.database.snapshot.k,
        node: com.google.firebase.database.snapshot.p,
        toServerSerializable: Boolean,
    ): com.google.firebase.database.snapshot.p? = null

    @Throws(JSONException::class)
    override fun g(o: y, json: JSONObject): com.google.firebase.crashlytics.internal.settings.model.c {
        // The version is read but does not reach the result.
        json.optInt("settings_version", 0)
        val jsonCacheDuration = json.optInt("cache_duration", 3600)

        // The app values are only validated; missing keys throw.
        val appSettingsData = json.getJSONObject("app")
        appSettingsData.getString("status")
        appSettingsData.getString("url")
        appSettingsData.getString("reports_url")
        appSettingsData.getString("ndk_reports_url")
        appSettingsData.optBoolean("update_required", false)
        // Built from 0 only; none of the app values above reach it.
        val appData = com.google.firebase.crashlytics.internal.settings.model.a(0)

        // getJSONObject throws JSONException when "session" or "features" is missing, unlike the
        // opt* reads.
        val maxCustomExceptionEvents =
            json.getJSONObject("session").optInt("max_custom_exception_events", 8)
        val sessionData1 = androidx.core.view.s(maxCustomExceptionEvents, 4, 0)

        val featuresData = json.getJSONObject("features")
        val featuresData1 = com.google.firebase.crashlytics.internal.settings.model.b(
            featuresData.optBoolean("collect_reports", true),
            featuresData.optBoolean("collect_anrs", false)
        )

        // Without "expires_at", the expiry is now plus cache_duration seconds. The default 3600
        // adds 3,600,000 ms.
        val expiresAtMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            jsonCacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }

        return com.google.firebase.crashlytics.internal.settings.model.c(
            expiresAtMillis,
            appData,
            sessionData1,
            featuresData1
        )
    }

    /**
     * Mode 3 yields false when the entry is absent or null. Modes other than 2 and 3 cast o
     * directly.
     */
    override fun j(o: Any): Boolean = when (mode) {
        2 -> (o as c0).e
        3 -> {
            val queryParams =
                (o as Map<*, *>)[com.google.firebase.database.core.view.f.i] as com.google.firebase.database.core.persistence.e?
            queryParams != null && queryParams.d
        }
        else -> !com.google.firebase.database.core.persistence.f.h.j(o as com.google.firebase.database.core.persistence.e)
    }

    companion object {
        @JvmField
        var b_3: y? = null

        /**
         * Writes one node for byteStrings[fromIndex until toIndex], which all share their first
         * byteStringOffset positions, then its children after it. A branch node starts with a count of
         * at least 1, and a prefix node with -scanByteCount, which is zero or less, so the sign of
         * the first value tells the two kinds apart.
         */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: okio.Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<okio.ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]
            val prefixIndex: Int
            val start: Int
            // An element whose size equals byteStringOffset ends at this node, so its index becomes
            // prefixIndex and it is skipped. Otherwise -1 marks that no element ends here.
            if (byteStringOffset == from.size) {
                prefixIndex = indexes[fromIndex]
                start = fromIndex + 1
                from = byteStrings[start]
            } else {
                prefixIndex = -1
                start = fromIndex
            }

            if (from[byteStringOffset] != to[byteStringOffset]) {
                // Branch node.
                var selectChoiceCount = 1
                for (i in start + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }

                // This is where the children start: this node's header, two leading values, then
                // one byte and one pointer per choice. With nodeOffset 0, an empty node and
                // 3 choices: 0 + 0 + 2 + 6 = 8.
                val childrenByteCount = nodeOffset +
                        node.size / 4 +
                        2 +
                        selectChoiceCount * 2

                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                // Each distinct byte at byteStringOffset is written once, masked to 0..255, in the same
                // order as the ranges walked below.
                for (i in start until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == start || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = okio.Buffer()
                var rangeStart = start
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart][byteStringOffset]
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < toIndex) {
                        if (rangeByte != byteStrings[rangeEnd][byteStringOffset]) break
                        rangeEnd++
                    }

                    if (rangeStart + 1 == rangeEnd &&
                        (byteStringOffset + 1) == byteStrings[rangeStart].size
                    ) {
                        // A single option ends right after this byte: write its index.
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Otherwise point to a child node by its negated offset.
                        node.writeInt(-1 * (childNodes.size / 4 + childrenByteCount).toInt())
                        // The pointer is written before recursing, while childNodes.size still marks
                        // where this child begins.
                        buildTrieRecursive(
                            childrenByteCount,
                            childNodes,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            indexes,
                        )
                    }
                    rangeStart = rangeEnd
                }

                // Children follow the node body, which is why pointers add childrenByteCount.
                node.writeAll(childNodes)
            } else {
                // Scan common byte prefix.
                val commonBytes = min(from.size, to.size)
                var scanByteCount = 0
                for (i in byteStringOffset until commonBytes) {
                    if (from[i] != to[i]) break
                    scanByteCount++
                }

                // Prefix nodes.
                val childrenByteCount = nodeOffset +
                        node.size / 4 +
                        2 +
                        scanByteCount + 1

                // With nodeOffset 0, an empty node and 2 shared bytes, children start at 0
                // + 0 + 2 + 2 + 1 = 5: two leading values, the bytes, then one pointer or index.
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val prefixLimit = byteStringOffset + scanByteCount
                for (i in byteStringOffset until prefixLimit) {
                    node.writeInt(from[i].toInt() and 0xff)
                }

                val nextStart = start + 1
                if (nextStart == toIndex) {
                    // The remaining byte string has only one element.
                    check(prefixLimit == byteStrings[start].size)
                    node.writeInt(indexes[start])
                } else {
                    // The remaining byte string has many elements.
                    val childNodes = okio.Buffer()
                    node.writeInt(-1 * (childNodes.size / 4 + childrenByteCount).toInt())
                    buildTrieRecursive(
                        childrenByteCount,
                        childNodes,
                        prefixLimit,
                        byteStrings,
                        start,
                        toIndex,
                        indexes,
                    )
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun fromString(value: String?): com.onesignal.influence.domain.c {
            if (value != null) {
                val types = com.onesignal.influence.domain.c.values()
                // Walking backwards means the last declared constant is returned when several
                // names match. A null value or no match gives UNATTRIBUTED.
                var index = types.size
                // Search from the last constant backwards.
                while (--index >= 0) {
                    val type = types[index]
                    if (type.name.equals(value, ignoreCase = true)) {
                        return type
                    }
                }
            }
            return com.onesignal.influence.domain.c.UNATTRIBUTED
        }

        @JvmStatic
        fun of(vararg byteStrings: okio.ByteString): okio.t {
            // With no options, the result holds an empty array and the two-value trie 0, -1.
            if (byteStrings.size == 0) {
                return okio.t(emptyArray<okio.ByteString>(), intArrayOf(0, -1))
            }

            val list = ArrayList(byteStrings.asList())
            list.sort()
            // indexes[k] is the caller position of the k-th sorted element. If the second input
            // sorts first, indexes becomes (1, 0).
            val indexes = ArrayList<Int>(byteStrings.size)
            byteStrings.forEach { _ -> indexes.add(-1) }
            byteStrings.forEachIndexed { index, word ->
                indexes[list.binarySearch(word)] = index
            }

            require(list[0].size > 0) { "the empty byte string is not a supported option" }

            // The scan from each prefix stops at the first entry for which rangeEquals(0, prefix,
            // 0, prefix.size) fails. A matching entry the caller listed after prefix is dropped,
            // and one with equal size throws as a duplicate.
            run {
                var a = 0
                while (a < list.size) {
                    val prefix = list[a]
                    var b = a + 1
                    while (b < list.size) {
                        val possibleExtension = list[b]
                        if (!possibleExtension.rangeEquals(0, prefix, 0, prefix.size)) break
                        require(possibleExtension.size != prefix.size) { "duplicate option: $possibleExtension" }
                        if (indexes[b] > indexes[a]) {
                            list.removeAt(b)
                            // Both lists shrink together so their positions stay aligned.
                            indexes.removeAt(b)
                        } else {
                            b++
                        }
                    }
                    a++
                }
            }

            val trieBytes = okio.Buffer()
            // Root node: no header before it and position 0.
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)

            // Every value written is read back in order into an array sized by trieBytes.size / 4.
            val trie = IntArray((trieBytes.size / 4).toInt())
            var j = 0
            while (!trieBytes.exhausted()) {
                trie[j++] = trieBytes.readInt()
            }

            // Returns a copy of the caller's array, so later changes to that array don't reach the
            // result.
            return okio.t(byteStrings.copyOf(), trie)
        }
    }
}
