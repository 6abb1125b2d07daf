/*
 * Holds one of several unrelated state layouts, chosen by kind and set up by its own constructor,
 * in the shared Object fields source, cache, store, pending and extra. Kind 4 indexes a text
 * Layout by paragraph and builds per-paragraph Bidi on demand for cursor placement. Kind 3 splits
 * styled text into paragraphs with merged paragraph styles. Kind 6 holds a request's url, method,
 * headers and tags. Kind 1 is a counted listener registry. Kind 2 mirrors a key-value map into
 * flows, kind 0 wraps the items database and kind 5 copies registry lists. Each method casts the
 * fields to its own layout's types, so it works only on an instance built by the matching
 * constructor.
 */
package app.items.ui;

import android.text.Layout;
import android.text.TextUtils;

import com.example.assignment1.ItemsDatabase_Impl;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import l.g0_2;

import o.z0_2;

import r2.m0_2;

import s.p0_2;

import s0.z_2;

import s6.d0_2;

public final class ItemsHolder implements r2.r_2 {
    /**
     * Fixed by the constructor; only toString reads it, and each other method assumes its own kind
     * by how it casts the fields.
     */
    public final int kind;
    public final Object source;
    public Object cache;
    public final Object store;
    public Object pending;
    public Object extra;

    /**
     * Kind 4 records the end offset of each paragraph, which is one past its newline or the text
     * length for the last one. Example: "ab\ncd" gives ends [3, 5], "ab\n" gives [3] with no empty
     * trailing paragraph, and empty text gives [0].
     */
    public ItemsHolder(Layout layout) {
        this.kind = 4;
        this.source = layout;
        ArrayList paragraphEnds = new ArrayList();
        int end = 0;
        // The do-while adds at least one end even for empty text, so paragraph 0 exists for every
        // layout.
        do {
            end = kotlin.text.StringsKt.indexOf(((Layout) this.source).getText(), '\n', end, false);
            end = end < 0 ? ((Layout) this.source).getText().length() : end + 1;
            paragraphEnds.add(Integer.valueOf(end));
        } while (end < ((Layout) this.source).getText().length());
        this.cache = paragraphEnds;
        int size = ((ArrayList) this.cache).size();
        ArrayList bidis = new ArrayList(size);
        int i = 0;
        for (; i < size; i++) {
            // Filled with nulls so that getBidiForLine can store each result by paragraph index
            // with set.
            bidis.add(null);
        }
        this.store = bidis;
        // These flags tell a cached null apart from a paragraph that has not been computed yet,
        // since a computed paragraph may legitimately store a null Bidi.
        this.pending = new boolean[((ArrayList) this.cache).size()];
        ((ArrayList) this.cache).size();
    }

    /**
     * Kind 5 copies the five registry lists into new mutable lists, so addAdapter appends to the
     * copy of b and addFactory appends to the copy of d.
     */
    public ItemsHolder(x4.b_2 registry) {
        this.kind = 5;
        this.source = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) registry.a);
        this.cache = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) registry.b);
        this.store = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) registry.c);
        this.pending = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) registry.d);
        this.extra = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) registry.e);
    }

    /**
     * Kind 6 throws when url or method is null; extra starts empty and is filled on the first
     * getCachedResult call.
     */
    public ItemsHolder(y6.n_2 url, String method, y6.l_2 headers, okhttp3.RequestBody body, Map tags) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        this.source = url;
        this.cache = method;
        this.store = headers;
        this.pending = tags;
    }

    /**
     * Kind 0 binds two insert adapters and two modify adapters, variants 0 and 1 of each, to the
     * same database that observePurchasedItems queries.
     */
    public ItemsHolder(ItemsDatabase_Impl database) {
        this.kind = 0;
        this.source = database;
        this.cache = new PurchasedItemInsertAdapter(database, 0);
        this.store = new PurchasedItemModifyAdapter(database, 0);
        this.pending = new PurchasedItemModifyAdapter(database, 1);
        this.extra = new PurchasedItemInsertAdapter(database, 1);
    }

    /**
     * Kind 2 works on a mutable copy of initialState, and setValue keeps the flows stored in store
     * and pending in step with that copy.
     */
    public ItemsHolder(Map map) {
        this.kind = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "initialState");
        this.source = kotlin.collections.MapsKt.toMutableMap(map);
        this.cache = new LinkedHashMap();
        this.store = new LinkedHashMap();
        this.pending = new LinkedHashMap();
        this.extra = new b.g_2(1, this);
    }

    /**
     * Kind 1 uses source only as the lock for subscribe and dispatchEvents. store packs a 4-bit
     * generation above a 27-bit subscriber count. pending receives new listeners, and extra is the
     * second list that dispatchEvents swaps in.
     */
    public ItemsHolder() {
        this.kind = 1;
        this.source = new Object();
        this.store = new a1.a_2(0);
        this.pending = new g0_2();
        this.extra = new g0_2();
    }

    /**
     * Kind 3 first flattens the possibly nested paragraph-style ranges of text into consecutive,
     * non-overlapping ranges. Each range gets the default style combined with every style
     * enclosing it, and gaps get the default style. It then builds one measured paragraph per
     * range.
     */
    public ItemsHolder(r2.g_2 text, m0_2 style, List placeholders, androidx.compose.ui.unit.Density density, v2.l_2 fontResolver) {
        this.kind = 3;
        this.source = text;
        this.cache = placeholders;
        // Both lazies use LazyThreadSafetyMode.NONE, so each one is computed without locking on
        // its first read, through a() and c() respectively.
        this.store = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new r2.o_2(this, 0));
        this.pending = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new r2.o_2(this, 1));
        r2.s_2 defaultStyle = style.b;
        r2.g_2 emptyText = r2.h_2.a_3;
        ArrayList spanStyles = text.g;
        String fullText = text.e;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        List sortedStyles;
        // A text without span styles goes through the loop zero times and ends as a single
        // default-style range.
        if (spanStyles != null) {
            sortedStyles = kotlin.collections.CollectionsKt.sortedWith(spanStyles, new r2.f_2(1));
        } else {
            sortedStyles = emptyList;
        }
        ArrayList ranges = new ArrayList<>();
        s5.j_2 stack = new s5.j_2();
        int styleCount = sortedStyles.size();
        int position = 0;
        for (int i = 0; i < styleCount; i++) {
            r2.e_2 range = (r2.e_2) sortedStyles.get(i);
            r2.s_2 merged = defaultStyle.a((r2.s_2) range.a);
            int start = range.b;
            int end = range.c;
            if (start > end) {
                y2.a_2.a("Reversed range is not supported");
            }
            // Before the next range begins, stacked ranges that end at or before its start are
            // emitted. If the top range runs past start, its style is emitted only up to start.
            // Otherwise it is emitted to its end, and every stacked range sharing that end is
            // popped.
            while (position < start && !stack.isEmpty()) {
                r2.e_2 top = (r2.e_2) stack.last();
                int topEnd = top.c;
                Object topItem = top.a;
                if (start < topEnd) {
                    ranges.add(new r2.e_2(position, start, topItem));
                    position = start;
                    continue;
                }
                ranges.add(new r2.e_2(position, topEnd, topItem));
                position = top.c;
                while (!stack.isEmpty() && position == ((r2.e_2) stack.last()).c) {
                    stack.removeLast();
                }
            }
            // A gap between the emitted text and the next range is filled with the default style.
            if (position < start) {
                ranges.add(new r2.e_2(position, start, defaultStyle));
                position = start;
            }
            r2.e_2 current = (r2.e_2) stack.g();
            if (current != null) {
                int currentEnd = current.c;
                Object currentItem = current.a;
                int currentStart = current.b;
                // A range with exactly the same bounds as the stack entry replaces that entry,
                // combining both styles, so no duplicate range is emitted.
                if (currentStart == start && currentEnd == end) {
                    stack.removeLast();
                    r2.s_2 combined = ((r2.s_2) currentItem).a(merged);
                    stack.addLast(new r2.e_2(start, end, combined));
                } else if (currentStart == currentEnd) {
                    ranges.add(new r2.e_2(currentStart, currentEnd, currentItem));
                    stack.removeLast();
                    stack.addLast(new r2.e_2(start, end, merged));
                } else {
                    // Otherwise the new range must nest inside the stack entry: one ending later
                    // throws IllegalArgumentException, and a nested one inherits the entry's style
                    // combined with its own.
                    if (currentEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    r2.s_2 combined = ((r2.s_2) currentItem).a(merged);
                    stack.addLast(new r2.e_2(start, end, combined));
                }
            } else {
                stack.addLast(new r2.e_2(start, end, merged));
            }
        }
        int stackEnd;
        // Drains what is left on the stack. Example: with position 2 and a stack holding [0,10)
        // under [2,5), this emits [2,5), pops it, then emits [5,10) and pops that too.
        for (; position <= fullText.length() && !stack.isEmpty(); position = stackEnd) {
            r2.e_2 top = (r2.e_2) stack.last();
            Object topItem = top.a;
            stackEnd = top.c;
            ranges.add(new r2.e_2(position, stackEnd, topItem));
            while (!stack.isEmpty() && stackEnd == ((r2.e_2) stack.last()).c) {
                stack.removeLast();
            }
        }
        // Any text after the last styled range gets the default style.
        if (position < fullText.length()) {
            int length = fullText.length();
            ranges.add(new r2.e_2(position, length, defaultStyle));
        }
        // Empty text without styles yields no ranges, so a single empty [0,0) range is added; the
        // paragraph list therefore has at least one entry.
        if (ranges.isEmpty()) {
            ranges.add(new r2.e_2(0, 0, defaultStyle));
        }
        int rangeCount = ranges.size();
        ArrayList paragraphs = new ArrayList<>(rangeCount);
        int rangeTotal = ranges.size();
        for (int i = 0; i < rangeTotal; i++) {
            r2.e_2 range = (r2.e_2) ranges.get(i);
            int start = range.b;
            int end = range.c;
            String paragraphText;
            if (start != end) {
                paragraphText = fullText.substring(start, end);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paragraphText, "substring(...)");
            } else {
                paragraphText = "";
            }
            List paragraphSpans = r2.h_2.a(text, start, end, new z0_2(18));
            if (paragraphSpans == null) {
                paragraphSpans = emptyList;
            }
            r2.g_2 paragraph = new r2.g_2(paragraphText, paragraphSpans);
            r2.s_2 paragraphStyle = (r2.s_2) range.a;
            // A paragraph style whose field b is 0 takes b from the default style and keeps all
            // its other fields.
            if (paragraphStyle.b == 0) {
                int textDirection = defaultStyle.b;
                int textAlign = paragraphStyle.a;
                long lineHeight = paragraphStyle.c;
                d3.q_2 textIndent = paragraphStyle.d;
                r2.u_2 platformStyle = paragraphStyle.e;
                d3.i_2 lineHeightStyle = paragraphStyle.f;
                int lineBreak = paragraphStyle.g;
                int hyphens = paragraphStyle.h;
                d3.s_2 textMotion = paragraphStyle.i;
                paragraphStyle = new r2.s_2(textAlign, textDirection, lineHeight, textIndent, platformStyle,
                        lineHeightStyle, lineBreak, hyphens, textMotion);
            }
            m0_2 paragraphTextStyle = new m0_2(style.a, defaultStyle.a(paragraphStyle));
            List spans = paragraph.d;
            List annotations = spans == null ? emptyList : spans;
            List allPlaceholders = (List) this.cache;
            int placeholderCount = allPlaceholders.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int placeholderTotal = allPlaceholders.size();
            // Placeholders that r2.h_2.b reports as intersecting the range must lie fully inside
            // it, or y2.a_2.a is called. Their offsets are shifted to be paragraph-relative, so
            // [12,13) in range [10,20) becomes [2,3).
            for (int j = 0; j < placeholderTotal; j++) {
                r2.e_2 placeholder = (r2.e_2) allPlaceholders.get(j);
                int placeholderStart = placeholder.b;
                int placeholderEnd = placeholder.c;
                if (r2.h_2.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        y2.a_2.a("placeholder can not overlap with paragraph.");
                    }
                    Object item = placeholder.a;
                    paragraphPlaceholders.add(new r2.e_2(placeholderStart - start, placeholderEnd - start, item));
                }
            }
            a3.d_2 intrinsics = new a3.d_2(paragraphText, paragraphTextStyle, annotations, paragraphPlaceholders,
                    fontResolver, density);
            // Each paragraph keeps its absolute start and end in the full text alongside its
            // intrinsics.
            paragraphs.add(new r2.q_2(intrinsics, start, end));
        }
        this.extra = paragraphs;
    }

    /**
     * Kind 5 only: appends to the mutable copy of registry.d made by the constructor.
     */
    public void addFactory(coil.fetch.Fetcher.Factory factory, Class type) {
        ((ArrayList) this.pending).add(new kotlin.Pair(factory, type));
    }

    /**
     * Kind 5 only: appends to the mutable copy of registry.b made by the constructor.
     */
    public void addAdapter(coil.map.Mapper adapter, Class type) {
        ((ArrayList) this.cache).add(new kotlin.Pair(adapter, type));
    }

    /**
     * Kind 6 only: derives the value from the headers on the first call and stores it in extra, so
     * later calls return the same object without deriving it again.
     */
    public y6.c_2 getCachedResult() {
        y6.c_2 cacheControl = (y6.c_2) this.extra;
        if (cacheControl == null) {
            y6.c_2 companion = y6.c_2.n;
            cacheControl = p0_2.n((y6.l_2) this.store);
            this.extra = cacheControl;
        }
        return cacheControl;
    }

    /**
     * Kind 1 only, under the same lock as subscribe. The listener list is swapped with the spare
     * one so that later subscribe calls add to the other list. Each of the first current.b entries
     * of the swapped-out list is then passed to callback.h.
     */
    public void dispatchEvents(e6.c_2 callback) {
        synchronized (this.source) {
            g0_2 current = (g0_2) this.pending;
            this.pending = (g0_2) this.extra;
            this.extra = current;
            AtomicInteger state = (a1.a_2) this.store;
            int value;
            // Keeps bits 27 to 30 as a generation, adds one modulo 16 and zeroes the subscriber
            // count. Example: generation 15 with 3 subscribers becomes generation 0 with count 0,
            // and generation 2 becomes 3 << 27.
            do {
                value = state.get();
            } while (!state.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));
            int count = current.b;
            for (int i = 0; i < count; i++) {
                callback.h(current.f(i));
            }
            current.d();
        }
    }

    /**
     * Kind 1 only. The first listener to raise the count to 1 runs onStart, outside the lock. The
     * returned handle captures the listener, this holder and the generation seen at registration.
     */
    public s0.f_2 subscribe(a1.c_2 listener, e6.a_2 onStart) {
        kotlin.jvm.internal.Ref.IntRef version = new kotlin.jvm.internal.Ref.IntRef();
        version.element = -1;
        int index;
        boolean first;
        synchronized (this.source) {
            // Once a failure is recorded, the listener receives it immediately, is not registered
            // and gets s0.e_2.e back instead of a handle.
            Throwable failure = (Throwable) this.cache;
            if (failure != null) {
                listener.b(failure);
                return s0.e_2.e;
            }
            AtomicInteger state = (a1.a_2) this.store;
            int value;
            int next;
            // Example: at generation 2 with no subscribers, value is 2 << 27 and next is (2 << 27)
            // + 1, so first is true and version is 2.
            do {
                value = state.get();
                next = value + 1;
            } while (!state.compareAndSet(value, next));
            index = 0;
            // the low 27 bits count subscribers, the upper bits carry a generation number
            first = (0x7ffffff & next) == 1;
            version.element = next >>> 27 & 0xf;
            ((g0_2) this.pending).a(listener);
        }
        // If onStart throws, only the first recorded error is kept. It is delivered to every
        // listener registered so far, and the generation is bumped with the count zeroed, as in
        // dispatchEvents.
        if (first && onStart != null) {
            try {
                onStart.a();
            } catch (Throwable error) {
                synchronized (this.source) {
                    // A failure recorded in the meantime wins, and this error is then dropped.
                    if ((Throwable) this.cache == null) {
                        this.cache = error;
                        g0_2 listeners = (g0_2) this.pending;
                        Object[] items = listeners.a_3;
                        int count = listeners.b;
                        for (; index < count; index++) {
                            ((a1.c_2) items[index]).b(error);
                        }
                        ((g0_2) this.pending).d();
                        AtomicInteger state = (a1.a_2) this.store;
                        int value;
                        do {
                            value = state.get();
                        } while (!state.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        // version holds -1 only until it is set inside the lock; the failure path returns earlier,
        // so the handle always gets a real generation.
        return new a2.j_2(new a1.b_2(listener, this, version, 0));
    }

    /**
     * Kind 4 only: takes a paragraph index and caches one result per paragraph, null included. The
     * result is null unless the paragraph's characters need bidi processing and produce more than
     * one run.
     */
    public Bidi getBidiForLine(int paragraph) {
        Layout layout = (Layout) this.source;
        ArrayList paragraphEnds = (ArrayList) this.cache;
        ArrayList bidis = (ArrayList) this.store;
        boolean[] computed = (boolean[]) this.pending;
        if (computed[paragraph]) {
            return (Bidi) bidis.get(paragraph);
        }
        int start;
        if (paragraph == 0) {
            start = 0;
        }
        else {
            // Paragraph 0 starts at 0 and every later paragraph starts at the previous end.
            // Example: ends [3, 5] give paragraph 1 the range [3, 5), so length is 2.
            start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        }
        int end = ((Number) paragraphEnds.get(paragraph)).intValue();
        int length = end - start;
        char[] buffer = (char[]) this.extra;
        // The shared buffer in extra is reused when it is long enough; otherwise a new array of
        // exactly length is allocated.
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The paragraph's Layout direction of -1 (right-to-left) maps to the java.text.Bidi
            // flag 1, right-to-left, and any other direction maps to 0.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(this.getLineStartOffset(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single run needs no visual reordering, so it is cached as null and callers fall
            // back to the simple line edges.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        else {
            bidi = null;
        }
        bidis.set(paragraph, bidi);
        computed[paragraph] = true;
        // An array handed to a non-null Bidi is not kept as the shared buffer. If chars was the
        // shared buffer, extra is cleared; otherwise the old buffer stays. When the result is
        // null, chars, possibly a larger new array, becomes the buffer.
        if (bidi != null) {
            char[] current = (char[]) this.extra;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }
        this.extra = chars;
        return bidi;
    }

    /**
     * Kind 4 only. Offsets inside a line, and the text's first and last offsets, use the plain
     * horizontal position. When upstream is set and the offset sits on a line boundary, the result
     * comes from the visual order of the line's bidi runs.
     */
    public float getCursorX(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.source;
        if (!upstream) {
            return this.getHorizontalOffset(offset, primary);
        }
        int line = s2.h_2.d(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontalOffset(offset, primary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return this.getHorizontalOffset(offset, primary);
        }
        int lineIndex = this.findLineIndex(offset, upstream);
        boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(this.getLineStartOffset(lineIndex))) == -1;
        // Trailing whitespace is left out, so the line Bidi covers only the visible characters of
        // the line.
        int visibleEnd = this.skipWhitespaceBackward(lineEnd, lineStart);
        int paragraphStart = this.getLineStartOffset(lineIndex);
        int lineStartInParagraph = lineStart - paragraphStart;
        int lineEndInParagraph = visibleEnd - paragraphStart;
        Bidi paragraphBidi = this.getBidiForLine(lineIndex);
        Bidi lineBidi;
        if (paragraphBidi != null) {
            lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
        }
        else {
            lineBidi = null;
        }
        // Zero or one run falls through to the simple edge choice after this block.
        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            s2.e_2[] runs = new s2.e_2[runCount];
            int runIndex = 0;
            while (runIndex < runCount) {
                // Run offsets are made absolute by adding lineStart, and an odd embedding level
                // marks a right-to-left run.
                runs[runIndex] = new s2.e_2(lineBidi.getRunStart(runIndex) + lineStart, lineBidi.getRunLimit(runIndex) + lineStart, lineBidi.getRunLevel(runIndex) % 2 == 1);
                ++runIndex;
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            int levelIndex = 0;
            while (levelIndex < levelCount) {
                levels[levelIndex] = (byte) lineBidi.getRunLevel(levelIndex);
                ++levelIndex;
            }
            // After reordering, runs is in visual left-to-right order, so index 0 is the leftmost
            // run and runCount - 1 the rightmost.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At a line start the run beginning at offset is looked up. Otherwise the run ending
            // at offset is used, after offsets in trailing whitespace are pulled back to the
            // visible end.
            if (offset == lineStart) {
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].a == offset) {
                        break;
                    }
                    ++index;
                }
                s2.e_2 run = runs[index];
                // At the line start rtl is flipped when primary is requested or the run's
                // direction equals the paragraph's. An edge run then maps to the line's left or
                // right edge, and any other run is measured at its neighbour's start.
                if (primary || rtl == run.c) {
                    rtl = !rtl;
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].a);
                }
                return layout.getPrimaryHorizontal(runs[index + 1].a);
            }
            if (offset > visibleEnd) {
                offset = this.skipWhitespaceBackward(offset, lineStart);
            }
            int index = 0;
            while (true) {
                if (index >= runCount) {
                    index = -1;
                    break;
                }
                if (runs[index].b == offset) {
                    break;
                }
                ++index;
            }
            s2.e_2 run = runs[index];
            // For a trailing offset the flip happens only for the secondary position when the
            // run's direction differs from the paragraph's, and neighbours are measured at their
            // run ends.
            if (!primary && rtl != run.c) {
                rtl = !rtl;
            }
            if (index == 0 && rtl) {
                return layout.getLineLeft(line);
            }
            if (index == runCount - 1 && !rtl) {
                return layout.getLineRight(line);
            }
            if (rtl) {
                return layout.getPrimaryHorizontal(runs[index - 1].b);
            }
            return layout.getPrimaryHorizontal(runs[index + 1].b);
        }
        boolean startRtl = layout.isRtlCharAt(lineStart);
        if (primary || rtl == startRtl) {
            rtl = !rtl;
        }
        // Example: with rtl false after the flip, offset == lineStart returns the right edge and a
        // line-end offset returns the left edge.
        if (offset == lineStart ? rtl : !rtl) {
            return layout.getLineLeft(line);
        }
        return layout.getLineRight(line);
    }

    /**
     * Kind 4 only: maps a text offset to the index of the paragraph that contains it, using a
     * binary search over the paragraph ends. With ends [3, 5], offset 1 gives 0 and offset 4 gives
     * 1. Offset 3 gives 1, or 0 when upstream is set, because 3 is also paragraph 0's end.
     */
    public int findLineIndex(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) this.cache;
        int index = kotlin.collections.CollectionsKt.binarySearch(paragraphEnds, offset, 0, paragraphEnds.size());
        // A hit at position i means the offset is that paragraph's end, so the next paragraph is
        // chosen. A miss is decoded from the standard -(insertion point) - 1 result.
        index = index < 0 ? -(index + 1) : index + 1;
        if (upstream && index > 0 && offset == ((Number) paragraphEnds.get(index - 1)).intValue()) {
            return index - 1;
        }
        return index;
    }

    public float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        int line = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(line);
        // Offsets past the end of their line are clamped to the line end before measuring.
        if (offset > lineEnd) {
            return primary ? layout.getPrimaryHorizontal(lineEnd) : layout.getSecondaryHorizontal(lineEnd);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /**
     * Kind 3 only: the first call computes the lazy value held in store.
     */
    @Override
    public float a() {
        return ((Number) ((kotlin.Lazy) this.store).getValue()).floatValue();
    }

    /**
     * Kind 4 only: paragraph 0 starts at 0 and every later paragraph starts where the previous one
     * ends; with ends [3, 5], paragraph 1 starts at 3.
     */
    public int getLineStartOffset(int paragraph) {
        if (paragraph == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.cache).get(paragraph - 1)).intValue();
    }

    /**
     * Kind 3 only: the first call computes the lazy value held in pending.
     */
    @Override
    public float c() {
        return ((Number) ((kotlin.Lazy) this.pending).getValue()).floatValue();
    }

    /**
     * Kind 3 only: true as soon as any paragraph's intrinsics report b(). The constructor
     * guarantees at least one paragraph to check.
     */
    @Override
    public boolean b() {
        ArrayList paragraphs = (ArrayList) this.extra;
        int i = 0;
        int size = paragraphs.size();
        while (i < size) {
            if (((r2.q_2) paragraphs.get(i)).a.b()) {
                return true;
            }
            ++i;
        }
        return false;
    }

    /**
     * Steps back from end toward start past trailing whitespace and returns the index just after
     * the last other character, or start if none is found. Example: "ab  " with end 4 and start 0
     * returns 2.
     */
    public int skipWhitespaceBackward(int end, int start) {
        Layout layout = (Layout) this.source;
        int index = end;
        while (index > start) {
            char ch = layout.getText().charAt(index - 1);
            // Treated as whitespace: space, newline, U+1680, U+2000 to U+200A except U+2007,
            // U+205F and U+3000.
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (kotlin.jvm.internal.Intrinsics.compare(ch, 0x2000) < 0 || kotlin.jvm.internal.Intrinsics.compare(ch, 0x200A) > 0 || ch == '\u2007')
                    && ch != '\u205F' && ch != '\u3000') {
                return index;
            }
            index--;
        }
        return index;
    }

    /**
     * Kind 6 only: copies url, method, tags and headers into a new builder so it can be changed
     * without touching this holder.
     */
    public f4.d_2 toBuilder() {
        f4.d_2 builder = new f4.d_2();
        builder.g = new LinkedHashMap();
        builder.d = (y6.n_2) this.source;
        builder.e = (String) this.cache;
        Map tags = (Map) this.pending;
        // Empty tags get a fresh map; otherwise the builder gets a mutable copy of the tags.
        builder.g = tags.isEmpty() ? new LinkedHashMap() : kotlin.collections.MapsKt.toMutableMap(tags);
        builder.f = ((y6.l_2) this.store).c();
        return builder;
    }

    /**
     * Kind 0 only: queries every purchased-item row with no bind arguments, highest uid first, and
     * passes the table name along with the query to g1.t_2.
     */
    public z_2 observePurchasedItems() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM roomPurchasedItemDBTable ORDER BY uid DESC", 0);
        String[] tables = new String[]{"roomPurchasedItemDBTable"};
        return new z_2(new g1.t_2(((ItemsDatabase_Impl) this.source), tables, new PurchasedItemQuery(this, query, 2), null, 2));
    }

    /**
     * Kind 2 only: a null key throws. The value always lands in the map and is also pushed to the
     * flows registered for that key in store and pending; keys without flows only change the map.
     */
    public void setValue(Object value, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        ((LinkedHashMap) this.source).put(key, value);
        kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) ((LinkedHashMap) this.store).get(key);
        if (flow != null) {
            ((d0_2) flow).h(value);
        }
        kotlinx.coroutines.flow.MutableStateFlow liveFlow = (kotlinx.coroutines.flow.MutableStateFlow) ((LinkedHashMap) this.pending).get(key);
        if (liveFlow != null) {
            ((d0_2) liveFlow).h(value);
        }
    }

    /**
     * Only kind 6 builds a request description; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        if (this.kind != 6) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Request{method=");
        builder.append(((String) this.cache));
        builder.append(", url=");
        builder.append(((y6.n_2) this.source));
        y6.l_2 headers = (y6.l_2) this.store;
        // Headers print as [Name:value, ...] and tags as the map's own text; either part is left
        // out when empty, giving e.g. Request{method=GET, url=...}.
        if (headers.size() != 0) {
            builder.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair header = (kotlin.Pair) next;
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(name);
                builder.append(':');
                builder.append(value);
                i = nextIndex;
            }
            builder.append(']');
        }
        Map tags = (Map) this.pending;
        if (!tags.isEmpty()) {
            builder.append(", tags=");
            builder.append(tags);
        }
        builder.append('}');
        String s = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }
}
