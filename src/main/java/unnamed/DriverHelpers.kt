/*
 * A grab bag of static helpers: searches over sorted ranges, slot writes on an operation stack,
 * pointer-input coroutine plumbing, layout alignment, colour-space bitmaps, saved-state restore,
 * small geometry tests, and a driver package store. The driver path runs in order: openUrlStream
 * yields a byte stream, installDriver unpacks it into its own folder under the app's files
 * directory with a meta.json beside the library, and listInstalledDrivers later reads that same
 * layout back. FailureResult is the shared failure box: wrapThrowable and the meta.json parsing
 * create it, and throwIfFailed rethrows it when a coroutine resumes.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewParent
import com.milalia.naruto5.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONException
import org.json.JSONObject

/**
 * Concrete subclasses supply attach and reset; all the helpers live in the companion and need no
 * instance.
 */
abstract class DriverHelpers {
    abstract fun attach(reporter: ErrorReporter)
    abstract fun reset()

    companion object {

        // Boxes a throwable as a plain value so it can travel as a coroutine result; throwIfFailed
        // is the matching unwrap.
        @JvmStatic
        fun wrapThrowable(th: Throwable): FailureResult {
            return FailureResult(th)
        }

        @JvmStatic
        fun binarySearchLong(array: LongArray, key: Long): Int {
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                // Unsigned shift halves the sum correctly even if low + high overflows Int.
                val mid = (low + high).ushr(1)
                val midVal = array[mid]
                if (key > midVal) {
                    low = mid + 1
                } else if (key < midVal) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun binarySearchParagraph(i: Int, paragraphs: List<ParagraphRange>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val paragraph = paragraphs[mid]
                val cmp: Int
                // cmp is the paragraph's order relative to i: positive when the paragraph lies
                // wholly after the line, negative when it ends at or before it.
                if (paragraph.startLineIndex > i) {
                    cmp = 1
                } else if (paragraph.endLineIndex <= i) {
                    cmp = -1
                } else {
                    cmp = 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else {
                    if (cmp <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphIndex(i: Int, list: List<ParagraphRange>): Int {
            val initialIndex: Int
            // Reads the last paragraph's end to bound the accepted index before searching.
            val lastEnd = (CollectionUtils.lastItem(list) as ParagraphRange).endIndex
            if (i > (CollectionUtils.lastItem(list) as ParagraphRange).endIndex) {
                Preconditions.illegalArgument("Index $i should be less or equal than last line's end $lastEnd")
            }
            var high = list.size - 1
            var low = 0
            while (true) {
                if (low > high) {
                    initialIndex = -(low + 1)
                    break
                }
                val mid = (low + high).ushr(1)
                val paragraph = list[mid]
                val cmp: Int
                if (paragraph.startIndex > i) {
                    cmp = 1
                } else if (paragraph.endIndex <= i) {
                    cmp = -1
                } else {
                    cmp = 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp <= 0) {
                    initialIndex = mid
                    break
                } else {
                    high = mid - 1
                }
            }
            // A negative value here means no paragraph contains i, for example when i falls in a
            // gap between ranges.
            if (initialIndex >= 0 && initialIndex < list.size) {
                return initialIndex
            }
            val size = list.size
            val paragraphsText = CollectionUtils.joinToString(list, null, null, null, IndexedFunction(16), 31)
            Preconditions.illegalArgument(
                "Found paragraph index " + initialIndex + " should be in range [0, " + size + ").\n"
                        + "Debug info: " + "index=" + i + ", paragraphs=[" + paragraphsText + "]"
            )
            return initialIndex
        }

        @JvmStatic
        fun setStackValue(stack: OpStack, index: Int, value: Any?) {
            stack.objectArgs[(stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount) + index] = value
        }

        @JvmStatic
        fun setTwoStackValues(stack: OpStack, index: Int, value: Any?, index2: Int, value2: Any?) {
            val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount
            stack.objectArgs[index + base] = value
            stack.objectArgs[base + index2] = value2
        }

        @JvmStatic
        fun appendToList(current: Any?, item: Any?): Any? {
            if (current == null) {
                return item
            }
            if (current is ArrayList<*>) {
                (current as ArrayList<Any?>).add(item)
                return current
            }
            val arrayList = ArrayList<Any?>(4)
            arrayList.add(current)
            arrayList.add(item)
            return arrayList
        }

        @JvmStatic
        fun getValueOrNull(node: NodeInfo, key: PropertyKey): Any? {
            val obj = node.config.getOrNull(key)
            if (obj == null) {
                return null
            }
            return obj
        }

        @JvmStatic
        fun getAlignmentLine(placeable: LayoutPlaceable, line: LineKey): Int {
            val child = placeable.childPlaceable()
            if (child == null) {
                ErrorReporter.fail("Child of " + placeable + " cannot be null when calculating alignment line")
            }
            // A key present with a null value falls through to Int.MIN_VALUE, and in that case the
            // child is not asked.
            if (placeable.measureResult().alignmentLines().containsKey(line)) {
                val num = placeable.measureResult().alignmentLines().get(line) as Int?
                if (num != null) {
                    return num
                }
            } else {
                val position = child!!.calculateAlignmentLine(line)
                if (position != Int.MIN_VALUE) {
                    // These flags are set only for the duration of replace(), so that this extra
                    // placement pass runs in alignment mode. Both flags are cleared again before
                    // returning.
                    child.isShallowPlacing = true
                    placeable.isPlacingForAlignment = true
                    placeable.replace()
                    child.isShallowPlacing = false
                    placeable.isPlacingForAlignment = false
                    // The child's position is packed into one long: the low 32 bits are added for
                    // a HorizontalLineKey, the high 32 bits otherwise. Example: a position packing
                    // 5 high and 12 low, with line value 3, gives 15 for a horizontal line.
                    return (position + if (line is HorizontalLineKey) child.position() and 4294967295L
                    else child.position() shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        @JvmStatic
        fun awaitResult(host: PointerInputHost, block: Function2<Any?, Any?, Any?>, completion: Resumable): Any? {
            val blockLambda = PointerBlockLambda(completion.context(), block, null, 0)
            val node = host as PointerInputNode
            CancellableWait.initialState

            // The wait resumes the intercepted form of the caller's continuation, so completion is
            // dispatched through the caller's interceptor.
            val wait = CancellableWait(1, CoroutineHelpers.intercepted(completion))
            wait.initCancellability()

            val handler = PointerHandlerScope(node, wait)

            // The handler is added to the node's list and its coroutine is started under the same
            // lock that guards that list.
            synchronized(node.handlersLock) {
                node.handlers.add(handler)
                SafeResume.undecided
                val started = CoroutineHelpers.intercepted(CoroutineHelpers.createCoroutine(handler, handler, blockLambda))
                val safeResume = SafeResume(started)
                // Resuming the freshly created coroutine with Unit runs its body up to its first
                // suspension.
                safeResume.resumeWith(UnitValue.instance)
            }
            // If the caller is cancelled, callback 19 is given the handler.
            wait.invokeOnCancellation(IndexedCallback(19, handler))

            val outcome = wait.getResult()

            if (outcome == COROUTINE_SUSPENDED) {
                return outcome
            }

            return UnitValue.instance
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        /** Menunggu sampai tidak ada pointer yang masih ditekan (state machine coroutine ditulis langsung). */
        @JvmStatic
        fun runSuspendLoop(handler: PointerHandlerScope, pass: PointerPass, continuation: Resumable): Any? {
            var scope = handler
            var currentPass = pass
            val frame: PointerLoopFrame
            var result: Any?
            val label: Int
            // A set sign bit on an existing frame marks a resume. The bit is removed so that label
            // holds the real state again.
            if (continuation is PointerLoopFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label -= Int.MIN_VALUE
            } else {
                frame = PointerLoopFrame(continuation)
            }
            result = frame.result
            label = frame.label
            // On a fresh call the node's current event is checked first, so it returns at once if
            // no pointer is pressed.
            if (label == 0) {
                throwIfFailed(result)
                val changes = scope.node.currentEvent.changes
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return UnitValue.instance
                    }
                    // One pressed change is enough to keep waiting, so the scan stops at the first
                    // one.
                    if ((changes[index] as PointerChange).pressed) {
                        break
                    }
                    index++
                }
                frame.handler = scope
                frame.pass = currentPass
                frame.label = 1
                // Before suspending, the frame records label 1 together with the scope and pass,
                // which are restored on resume.
                result = scope.awaitEvent(currentPass, frame)
                if (result == COROUTINE_SUSPENDED) {
                    return result
                }
            } else if (label != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            } else {
                // Resume path: restore locals from the frame, and rethrow any failure delivered in
                // place of an event.
                currentPass = frame.pass
                scope = frame.handler
                throwIfFailed(result)
            }
            // Each delivered event is checked the same way, and the function completes with Unit
            // on the first event where no change is pressed.
            while (true) {
                val changes = (result as PointerEventData).changes
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return UnitValue.instance
                    }
                    if ((changes[index] as PointerChange).pressed) {
                        break
                    }
                    index++
                }
                frame.handler = scope
                frame.pass = currentPass
                frame.label = 1
                result = scope.awaitEvent(currentPass, frame)
                if (result == COROUTINE_SUSPENDED) {
                    return result
                }
            }
        }

        @JvmStatic
        fun describeObject(obj: Any): String {
            val str: String = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
            return str + "@" + String.format("%07x", System.identityHashCode(obj))
        }

        @JvmStatic
        fun arrayToString(array: Array<Any?>, offset: Int, length: Int, collection: BaseCollection): String {
            // Initial capacity assumes about three characters per element plus the brackets. The
            // builder grows if this is too small.
            val builder = java.lang.StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun throwIfFailed(result: Any?) {
            if (result is FailureResult) {
                throw result.exception
            }
        }

        @JvmStatic
        fun toInsetsValues(source: Insets): InsetsValues {
            return InsetsValues(source.left, source.top, source.right, source.bottom)
        }

        @JvmStatic
        fun createBitmap(width: Int, height: Int, config: Int): BitmapImage {
            val sourceSpace = NamedColorSpaces.srgb
            CommonUtils.toBitmapConfig(config)
            val bitmapConfig = CommonUtils.toBitmapConfig(config)
            val colorSpace: ColorSpace = if (sourceSpace == sourceSpace) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (sourceSpace == NamedColorSpaces.aces) {
                ColorSpace.get(ColorSpace.Named.ACES)
            } else if (sourceSpace == NamedColorSpaces.acescg) {
                ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (sourceSpace == NamedColorSpaces.adobeRgb) {
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (sourceSpace == NamedColorSpaces.bt2020) {
                ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (sourceSpace == NamedColorSpaces.bt709) {
                ColorSpace.get(ColorSpace.Named.BT709)
            } else if (sourceSpace == NamedColorSpaces.cieLab) {
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (sourceSpace == NamedColorSpaces.cieXyz) {
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (sourceSpace == NamedColorSpaces.dciP3) {
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (sourceSpace == NamedColorSpaces.displayP3) {
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (sourceSpace == NamedColorSpaces.extendedSrgb) {
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (sourceSpace == NamedColorSpaces.linearExtendedSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (sourceSpace == NamedColorSpaces.linearSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (sourceSpace == NamedColorSpaces.ntsc1953) {
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (sourceSpace == NamedColorSpaces.proPhotoRgb) {
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (sourceSpace == NamedColorSpaces.smpteC) {
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                var transferParameters: ColorSpace.Rgb.TransferParameters? = null
                var hdrSpace: ColorSpace? = null
                if (Build.VERSION.SDK_INT >= 34) {
                    hdrSpace = if (sourceSpace == NamedColorSpaces.bt2020Hlg) {
                        ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                    } else if (sourceSpace == NamedColorSpaces.bt2020Pq) {
                        ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                    } else {
                        null
                    }
                }
                hdrSpace ?: if (sourceSpace != null) {
                    val name = sourceSpace.name
                    val whitePoint = sourceSpace.whitePoint.toXyz()
                    val transfer = sourceSpace.transferParameters
                    if (transfer != null) {
                        transferParameters = ColorSpace.Rgb.TransferParameters(
                            transfer.coefA, transfer.coefB, transfer.coefC, transfer.coefD,
                            transfer.coefE, transfer.coefF, transfer.gamma
                        )
                    }
                    val transform = sourceSpace.transform
                    if (transferParameters != null) {
                        val rgb = ColorSpace.Rgb(name, sourceSpace.primaries, whitePoint, transferParameters)
                        if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                            ColorSpace.Rgb(name, transform, transferParameters)
                        } else {
                            rgb
                        }
                    } else {
                        ColorSpace.Rgb(
                            name,
                            sourceSpace.primaries,
                            whitePoint,
                            TransferOperator(sourceSpace.oetf, 0),
                            TransferOperator(sourceSpace.eotf, 1),
                            sourceSpace.min,
                            sourceSpace.max
                        )
                    }
                } else {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            // Null display metrics leave the density unset. hasAlpha is always true here.
            val createBitmap = Bitmap.createBitmap(
                null as DisplayMetrics?,
                width,
                height,
                bitmapConfig,
                true,
                colorSpace
            )
            return BitmapImage(createBitmap)
        }

        @JvmStatic
        fun restoreState(bundle: Bundle?, playbackStateCompat: Bundle?): SavedStateData {
            var bundle = bundle
            if (bundle == null) {
                bundle = playbackStateCompat
            }
            return if (bundle == null) {
                val state = SavedStateData()
                LinkedHashMap<Any?, Any?>()
                state.values = StateMap(EmptyMap.INSTANCE)
                state
            } else {
                // The bundle must use this class's loader before get() unpacks custom parcelable
                // values.
                val classLoader = SavedStateData::class.java.classLoader!!
                bundle.classLoader = classLoader
                var entries = MapAssembler(bundle.size())
                for (key in bundle.keySet()) {
                    entries.put(key, bundle.get(key))
                }
                // After being filled, the map is made read-only, and an empty result is swapped
                // for the shared empty instance.
                entries.checkMutable()
                entries.readOnly = true
                if (entries.length <= 0) {
                    entries = MapAssembler.empty
                }
                val state = SavedStateData()
                LinkedHashMap<Any?, Any?>()
                state.values = StateMap(entries)
                state
            }
        }

        @JvmStatic
        fun isIdentityMatrix(fs: FloatArray): Boolean {
            if (fs.size < 16) {
                return false
            }
            return fs[0] == 1.0f && fs[1] == 0.0f && fs[2] == 0.0f && fs[3] == 0.0f && fs[4] == 0.0f && fs[5] == 1.0f && fs[6] == 0.0f && fs[7] == 0.0f && fs[8] == 0.0f && fs[9] == 0.0f && fs[10] == 1.0f && fs[11] == 0.0f && fs[12] == 0.0f && fs[13] == 0.0f && fs[14] == 0.0f && fs[15] == 1.0f
        }

        @JvmStatic
        fun isPointInShape(x: Float, y: Float, shape: ShapePath): Boolean {
            val left = x - 0.005f
            val top = y - 0.005f
            val right = x + 0.005f
            val bottom = y + 0.005f
            val probe = PathPool.obtain()
            // Only a NaN coordinate can make an edge NaN here, since the offset is finite.
            if (java.lang.Float.isNaN(left) || java.lang.Float.isNaN(top) || java.lang.Float.isNaN(
                    right
                ) || java.lang.Float.isNaN(bottom)
            ) {
                Preconditions.illegalArgument("Invalid rectangle, make sure no value is NaN")
            }
            // The pooled probe may come back without a rectangle, so one is created lazily and
            // reused.
            if (probe.rect == null) {
                probe.rect = RectF()
            }
            val rectF = probe.rect
            rectF!!.set(left, top, right, bottom)
            probe.path.addRect(probe.rect!!, Path.Direction.CCW)
            val intersection = PathPool.obtain()
            intersection.combine(shape, probe, 1)
            val isEmpty = intersection.path.isEmpty
            // Both pooled paths go back to the pool before returning; only the emptiness flag is
            // kept.
            intersection.recycle()
            probe.recycle()
            return !isEmpty
        }

        @JvmStatic
        fun provideLocal(
            currentCompositeKeyHash: Long,
            local: TextStyling,
            content: Function2<Any?, Any?, Any?>,
            composer: UiComposer,
            i: Int
        ) {
            composer.startRestartGroup(-684938728)
            var realChanged = (if (composer.changedLong(currentCompositeKeyHash)) 4 else 2) or i or (
                    if (composer.changedValue(local)) 32
                    else 16)
            // Bits 128/256 describe content. They are computed here only when the caller's flags
            // in i leave that field unset.
            if ((i and 384) == 0) {
                realChanged = realChanged or
                        (if (composer.changedInstance(content)) 256
                        else 128)
            }
            // Work may be skipped only when all three "same" bits (2|16|128 = 146) are set and bit
            // 0 is clear. Any changed argument forces execution.
            if (composer.shouldExecute(realChanged and 1, (realChanged and 0x93) != 146)) {
                val styleLocal = TextLocals.textStyle
                // Merges onto the style already in scope, so local overrides only what it sets.
                val local2 = (composer.consume(styleLocal) as TextStyling).merge(local)
                val coPair = ColorLocal.content.provides(ColorValue(currentCompositeKeyHash))
                val coPair2 = styleLocal.provides(local2)
                LocalProviders.provideValues(
                    arrayOf<ProvidedEntry>(
                        coPair,
                        coPair2
                    ),
                    content,
                    composer,
                    (realChanged shr 3 and 0x70) or 8
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means the group can be recomposed alone, which needs a block that
            // repeats this exact call.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentColorRestart(currentCompositeKeyHash, local, content, i)
            }
        }

        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleHolder? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_lifecycle_owner)
                val owner = tag as? LifecycleHolder
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = ViewUtils.parentOf(current)
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, c: Class<*>): Boolean {
            return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
        }

        @JvmStatic
        fun indexSegment(i: Int, shift: Int): Int {
            return i shr shift and 0x1f
        }

        /** Radius x dan y dikemas sebagai dua float dalam satu long. */
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            // The high 32 bits hold the x radius and the low 32 bits the y radius.
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xffffffffL).toInt())
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            for (index in from until to) {
                array[index] = null
            }
        }

        // Subfolder of the app's private files directory. installDriver and listInstalledDrivers
        // both scan and write here, so the two must agree.
        private const val DRIVERS_DIR = "drivers"
        // Per-driver metadata file: its display name, version and library file name.
        private const val META_FILE   = "meta.json"

        /** Buka URL sebagai InputStream dengan timeout + User-Agent (mengikuti redirect). */
        @JvmStatic
        @Throws(IOException::class)
        fun openUrlStream(url: String): InputStream {
            // Timeouts are 15 s to connect and 60 s between reads. Redirects are followed within
            // the same protocol, as HttpURLConnection does.
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000
                readTimeout = 60000
                setRequestProperty("User-Agent", "NarutoUltimate5-Android")
                setRequestProperty("Accept", "application/vnd.github+json, application/octet-stream")
                instanceFollowRedirects = true
            }
            val code = conn.responseCode
            // Any non-2xx status throws IllegalStateException via error(), not IOException. The
            // caller owns the returned stream and must close it.
            if (code !in 200..299) error("HTTP ${conn.responseCode} untuk $url")
            return conn.inputStream
        }

        /** Ekstrak isi .zip ke folder tujuan; cari file .so; tulis meta.json. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun installDriver(context: Context, stream: InputStream, driverName: String): InstalledDriver? {
            // Folder id: the lowercased name with each run of characters outside [a-z0-9._-]
            // replaced by a single '-', cut to 48 characters and prefixed. Example: "My Driver
            // v2!" becomes "my-driver-v2-".
            val lower = driverName.lowercase(Locale.ROOT)
            val slug = Pattern.compile("[^a-z0-9._-]+").matcher(lower).replaceAll("-")
            val folderId = "turnip-" + slug.take(48)
            DriverRegistry.registered
            val root = File(context.filesDir, DRIVERS_DIR)
            root.mkdirs()
            val targetDir = File(root, folderId)
            // Any earlier install with the same id is deleted first, so a reinstall replaces it
            // rather than merging into it.
            FileUtils.deleteRecursively(targetDir)
            targetDir.mkdirs()
            val libraryFile = ZipInputStream(stream).use { zip ->
                var found: String? = null
                while (true) {
                    val entry: ZipEntry = zip.nextEntry ?: break
                    if (entry.isDirectory) {
                        continue
                    }
                    // Only the base name is kept, which flattens the archive. Files with the same
                    // name in different folders overwrite each other, and the last one wins.
                    val name = File(entry.name).name
                    if (name.isBlank()) {
                        continue
                    }
                    FileOutputStream(File(targetDir, name)).use { out ->
                        zip.copyTo(out)
                    }
                    // The first .so is kept unless a later .so contains "vulkan", which then takes
                    // over. Matching is case-sensitive.
                    if (name.endsWith(".so", false) && (found == null || name.contains("vulkan", false))) {
                        found = name
                    }
                }
                found
            }
            val metaFile = File(targetDir, META_FILE)
            val meta: JSONObject
            if (metaFile.isFile) {
                // A meta.json shipped in the archive is reused. If it cannot be parsed it is
                // replaced by an empty object rather than failing the install.
                val parsed: Any = try {
                    JSONObject(FileUtils.readText(metaFile))
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                meta = (if (ResultHelpers.exceptionOrNull(parsed) != null) JSONObject() else parsed) as JSONObject
            } else {
                meta = JSONObject()
            }
            // Keys from the archive are kept. Defaults fill only the missing ones: the detected
            // library (or a fixed default name) and the given driver name.
            if (!meta.has("libraryName")) {
                meta.put("libraryName", libraryFile ?: "libvulkan_freedreno.so")
            }
            if (!meta.has("name")) {
                meta.put("name", driverName)
            }
            // The merged metadata is written back indented, so listInstalledDrivers later reads
            // the same values.
            FileUtils.writeText(metaFile, meta.toString(2))
            val displayName = meta.optString("name")
            val version = meta.optString("driverVersion")
            val libraryName = meta.getString("libraryName")
            val driver = InstalledDriver(folderId, displayName, version, libraryName, targetDir)
            // The install counts as successful only if the named library file exists in the
            // folder. Otherwise it reports the failure and returns null.
            if (File(targetDir, libraryName).isFile) {
                AppLog.shared.info("Driver terpasang: $displayName -> $targetDir")
                return driver
            }
            ErrorReporter.fail("Paket tidak berisi $libraryName")
            return null
        }

        /** Daftar semua driver terpasang. */
        @JvmStatic
        fun listInstalledDrivers(context: Context): List<*> {
            DriverRegistry.registered
            val root = File(context.filesDir, DRIVERS_DIR)
            root.mkdirs()
            val files = root.listFiles()
            // listFiles returns null when the directory cannot be read, and that case yields an
            // empty list.
            if (files != null) {
                val dirs = ArrayList<File>()
                for (file in files) {
                    if (file.isDirectory) {
                        dirs.add(file)
                    }
                }
                val drivers = ArrayList<InstalledDriver>()
                for (dir in dirs) {
                    var metaFile: File? = File(dir, META_FILE)
                    var driver: InstalledDriver? = null
                    if (!metaFile!!.isFile) {
                        metaFile = null
                    }
                    if (metaFile != null) {
                        var parsed: Any? = try {
                            JSONObject(FileUtils.readText(metaFile))
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                        if (parsed is FailureResult) {
                            parsed = null
                        }
                        val meta = parsed as JSONObject?
                        if (meta != null) {
                            // A missing or blank library name falls back to the default used at
                            // install time. A missing name falls back to the folder name, and a
                            // missing version to an empty string.
                            var libraryName = meta.optString("libraryName", "libvulkan_freedreno.so")
                            if (libraryName.isBlank()) {
                                libraryName = "libvulkan_freedreno.so"
                            }
                            val candidate = InstalledDriver(
                                dir.name,
                                meta.optString("name", dir.name),
                                meta.optString("driverVersion", ""),
                                libraryName,
                                dir
                            )
                            if (File(dir, libraryName).isFile) {
                                driver = candidate
                            }
                        }
                    }
                    if (driver != null) {
                        drivers.add(driver)
                    }
                }
                return CollectionUtils.sortedWith(drivers, IndexedComparator(13))
            }
            return emptyList<Any?>()
        }
    }
}
