/*
 * MultiRoleHolder keeps one `value` payload whose runtime type is fixed by the constructor and the
 * `kind` it sets. Each method casts `value` to the type it expects, so a method only works on an
 * instance built by the matching constructor. Some groups share one payload type. The prefs
 * directory backs the file read and write helpers and the touch layout and gamepad parsers. The
 * `DrawingContext` backs the canvas transforms, and the request vector backs cancelAll and
 * resumeAll. The pointer map backs trackChanges, and the subscription manager backs runAndWatch,
 * which may replace `value` with a promoted manager.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * After construction, `value` is reassigned only by runAndWatch, when it promotes a single-channel
 * manager to a subscription set.
 */
class MultiRoleHolder : MetadataLoader, ValueStream, InstallDiagnostics, ShapeLookup, HolderContract {

    /**
     * Set once by each constructor. It selects branches only in get, toString and currentColor;
     * other methods ignore it and rely on the cast of `value`.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the payload for this instance. No method checks `kind` before casting, so calling a
     * method meant for another payload type fails with a cast exception.
     */
    @JvmField
    var value: Any? = null

    /**
     * Chooses the payload from `kind`. Any kind not listed falls through to a 16-slot
     * RequestVector, which cancelAll and resumeAll expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {

            5 -> value = Ref.ObjectRef<Any?>()

            // The depth-ordered node set used by add, remove and toString.
            10 -> value = NodeSortedSet(NodeComparators.BY_DEPTH)

            14 -> {
                val store = ManagedValues()
                value = store
                if (!store.disposed) {
                    if (store.entered) {
                        ErrorReporter.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    // Marks the store as entered after enterComposition, so the check above
                    // catches a second entry.
                    store.enterComposition()
                    store.entered = true
                }
            }

            15 -> {
                value = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }

            17 -> value = ObjectPool(3)

            // The pointer map read and updated by trackChanges.
            18 -> value = LongSparseMap()

            // The Region that set(bounds) overwrites.
            22 -> value = Region()

            else -> value = RequestVector(arrayOfNulls<PendingRequest>(16))
        }
    }

    /**
     * Kind 13 keeps the application context. Every other kind uses a "prefs" directory under the
     * app's files directory, created if absent, which fileForName resolves names against.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        value = if (kind != 13) File(
            context.applicationContext.filesDir,
            "prefs"
        ).also { it.mkdirs() } else
            context.applicationContext
    }

    /**
     * Builds one CurveSegment array per interval of timePoints, using values[idx] as the start row
     * and values[idx + 1] as the end row. For example, timePoints [0, 1, 2] gives two intervals
     * and needs three value rows and two arcModes.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 2
        // One segment group per interval between consecutive timePoints, so arcModes needs count
        // entries and values needs count + 1.
        val count = timePoints.size - 1
        val segments = arrayOfNulls<Array<CurveSegment?>>(count)
        // Remembers the last arc direction so mode 3 can alternate. Since it starts at 1, arcModes
        // [3, 3, 1] yields modes 2, 1, 1. Codes 0, 4 and 5 set the mode without touching lastMode,
        // and an unknown code keeps the previous interval's mode.
        var lastMode = 1
        var mode = 1
        for (idx in 0 until count) {
            when (arcModes[idx]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two arc directions on each use
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val b = values[idx]
            val d = values[idx + 1]
            val a = timePoints[idx]
            val c = timePoints[idx + 1]
            // Each segment takes one consecutive pair of floats from the start and end rows, over
            // the time span a to c. A row of 4 floats gives 2 segments.
            val m = arrayOfNulls<CurveSegment>(b.size / 2 + b.size % 2)
            for (it in m.indices) {
                val k = it * 2
                m[it] = CurveSegment(
                    mode,
                    a,
                    c,
                    b[k],
                    b[k + 1],
                    d[k],
                    d[k + 1]
                )
            }
            segments[idx] = m
        }
        value = segments
    }

    /**
     * Leaves `value` null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * On API 30 and above the view is wrapped in an AutofillViewHolder; older versions get a
     * LegacyView.
     */
    constructor(view: View) {
        kind = 25
        value = if (Build.VERSION.SDK_INT >= 30) {
            val holder = AutofillViewHolder(view, 1)
            holder.view = view
            holder
        } else
            LegacyView(view, 1)
    }

    /**
     * Copies the input first, so later writes to the caller's array are not seen. It then inserts
     * the copy at the list's current size. A null input yields a default GrowableLongs.
     */
    constructor(values: LongArray?) {
        kind = 24
        val list: GrowableLongs
        if (values != null) {
            val copy = values.copyOf(values.size)
            list = GrowableLongs(copy.size)
            val index = list.size
            if (index < 0) {
                Failures.indexOutOfBounds("")
            }
            if (copy.size != 0) {
                val needed = copy.size + index
                val content = list.content
                // Capacity grows to the larger of the exact need and 1.5 times the old length. For
                // example, length 10 with 12 needed grows to 15.
                if (content.size < needed) {
                    list.content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                }
                val grown = list.content
                val size = list.size
                // Shift the tail to make room for the inserted values
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongs()
        }
        value = list
    }

    /**
     * Creates one ShapeSample per threshold, all with the same damping and stiffness. get(idx)
     * picks from this array.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: ValueSet) {
        kind = 28
        value = Array(thresholds.size()) {
            ShapeSample(dampingRatio, stiffness, thresholds.get(it))
        }
    }

    /**
     * Holds a single sample with a fixed threshold of 0.01; get returns it for any index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 29
        value = ShapeSample(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Stores the given object as-is. For instance, collect expects a suspend lambda here.
     */
    constructor(kind: Int, anim: Any?) {
        this.kind = kind
        value = anim
    }

    /**
     * Wraps the source with an empty coroutine context.
     */
    constructor(source: FlowSource) {
        kind = 26
        value = SourceHolder(EmptyCoroutineContext, source)
    }

    /**
     * Runs LoadTask on a pool with no core threads and at most one worker. Core timeout is
     * allowed, so the worker exits after 15 idle seconds. Extra tasks wait in the unbounded queue,
     * and the task receives the executor as well.
     */
    override fun load(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val queue = LinkedBlockingDeque<Runnable>()
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, callback, executor))
    }

    /**
     * The payload must be a suspend lambda with a CheckedCollector receiver. The wrapper carries
     * the caller's coroutine context, and releaseIntercepted runs in finally, even on exception or
     * cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            (value as suspend CheckedCollector.() -> Unit).invoke(checked)
        } finally {
            checked.releaseIntercepted()
        }
    }

    /**
     * Kind 28 indexes the sample array. Every other kind returns the single ShapeSample and
     * ignores idx.
     */
    override operator fun get(idx: Int): DefaultShape {
        return when (kind) {
            28 -> (value as Array<ShapeSample>)[idx]
            else -> value as ShapeSample
        }
    }

    /**
     * An unattached node is reported through ErrorReporter.fail before the add is attempted;
     * remove follows the same rule.
     */
    fun add(i: UiNode) {
        if (!i.isAttached) {
            ErrorReporter.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeSortedSet).add(i)
    }

    fun remove(i: UiNode): Boolean {
        if (!i.isAttached) {
            ErrorReporter.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeSortedSet).remove(i)
    }

    /**
     * The waiters are copied out before any is cancelled, because the check afterwards expects
     * cancellation to have emptied the vector. Walking the live vector while entries leave it
     * would skip some. If entries remain after every cancel, the call reports a failure.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = value as RequestVector
        val count = requests.size
        val waiters = arrayOfNulls<CancellableWaiter>(count)
        for (i in 0 until count) {
            waiters[i] = (requests.content[i] as PendingRequest).waiter
        }
        for (i in 0 until count) {
            waiters[i]!!.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        ErrorReporter.fail("uncancelled requests present")
    }

    /**
     * Resumes each waiter in vector order with Unit, then clears the vector so no waiter is
     * resumed twice.
     */
    fun resumeAll() {
        val requests = value as RequestVector
        for (i in 0 until requests.size) {
            (requests.content[i] as PendingRequest).waiter.resume(Unit)
        }
        requests.clear()
    }

    /**
     * Only a type assertion: it throws unless `value` is a non-null ValueHandle.
     */
    fun checkHandle() {
        value as ValueHandle
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with `data` passed as the throwable. All other codes
     * are logged at debug level, and unknown codes get an empty message. The code is always stored
     * on the receiver held in `value`.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Returns null when the file is missing or is not a regular file.
     */
    fun readFileText(name: String): String? {
        return fileForName(name).takeIf { it.isFile }?.readText()
    }

    /**
     * A null text deletes the file. Otherwise the text goes to a sibling "<name>.txt.tmp" that is
     * renamed over the target. If the rename fails, the target is written directly and the temp
     * file removed.
     */
    fun writeFileText(name: String, text: String?) {
        val file = fileForName(name)
        if (text == null) {
            file.delete()
        } else {
            val tmp = File(value as File, "${file.name}.tmp")
            tmp.writeText(text)
            if (!tmp.renameTo(file)) {
                file.writeText(text)
                tmp.delete()
            }
        }
    }

    fun fileForName(name: String): File {
        val file = value as File
        // Every character other than letters, digits, '.', '_' and '-' becomes '_'. For example,
        // "touch layout" maps to "touch_layout.txt", and a '/' cannot create a subdirectory.
        val fileName = Pattern.compile("[^A-Za-z0-9._-]").matcher(name).replaceAll("_") + ".txt"
        return File(file, fileName)
    }

    /**
     * Reads "key=value" lines. analogTriggers and rumble default to true unless the value is
     * exactly "true" or "false". An integer key maps to the button whose name equals the value,
     * and any other line is ignored. With no valid mapping, DEFAULT_MAP is used.
     */
    fun readGamepadConfig(): GamepadConfig {
        val text = readFileText("gamepad")
        if (text.isNullOrBlank()) return GamepadConfig()
        val map = mutableMapOf<Int, GamepadButton>()
        var analogTriggers = true
        var rumble = true
        for (line in text.lines()) {
            val eq = line.indexOf('=')
            // Skips lines with no '=' or with '=' first, which would give an empty key.
            if (eq <= 0) continue
            val key = line.substring(0, eq).trim()
            val value = line.substring(eq + 1).trim()
            when (key) {
                "analogTriggers" -> analogTriggers = value.toBooleanStrictOrNull() ?: true
                "rumble" -> rumble = value.toBooleanStrictOrNull() ?: true
                else -> {
                    val code = key.toIntOrNull() ?: continue
                    val button = GamepadButton.ALL.firstOrNull { it.name == value } ?: continue
                    map[code] = button
                }
            }
        }
        return GamepadConfig(
            if (map.isNotEmpty()) map else GamepadConfig.DEFAULT_MAP,
            analogTriggers,
            rumble
        )
    }

    /**
     * If loading has already reached state 1, it returns a fixed true state. Otherwise it returns
     * a mutable state starting at false, which LoadStateCallback later updates.
     */
    fun fontLoadState(): FlagState {
        val registry = EmojiRegistry.getInstance()
        if (registry.getLoadState() == 1) {
            return FixedFlagState(true)
        }
        val state = StateFactory.mutableOf(false)
        val callback = LoadStateCallback(state, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            // State is checked again under the write lock, since it may have changed after the
            // unlocked check. A load still running gets the callback queued; a finished one (1 or
            // 2) gets it dispatched on the main handler.
            if (registry.loadState != 1 && registry.loadState != 2) {
                registry.callbacks.add(callback)
            } else {
                // Already finished loading: report the result on the main handler
                val handler = registry.mainHandler
                val loadState = registry.loadState
                val list = Arrays.asList(callback)
                handler.post(CallbackDispatch(list, loadState, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    /**
     * Width is packed in the high 32 bits of the size and height in the low 32. A 100x50 area
     * inset by (10, 5, 10, 5) becomes 80x40, and the canvas moves by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val sz = value as DrawingContext
        val canvas = sz.getCanvas()
        val width = Float.fromBits((sz.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((sz.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val newSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        // The negated comparisons also reject NaN, because NaN >= 0 is false.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Preconditions.illegalArgument("Width and height must be greater than or equal to zero")
        }
        sz.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * For kind 9, an unspecified source color falls back to a specified override, then to the
     * content color. Other kinds return the fixed color.
     */
    fun currentColor(): Long {
        when (kind) {
            9 -> {
                val node = value as ColorNode
                var color = node.colorSource.currentColor()
                // 16L marks an unspecified color
                if (color == 16L) {
                    val override = NodeLocals.currentValueOf(node, OverrideColorLocal.KEY) as ColorOverride?
                    if (override != null) {
                        color = override.color
                        if (color != 16L) {
                            return color
                        }
                    }
                    color = (NodeLocals.currentValueOf(node, ColorLocal.content) as ContentColor).color
                }
                return color
            }
            else -> return (value as FixedColor).color
        }
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Builds one PointerChange per raw pointer, pairing it with the record saved for the same id.
     * A pointer seen for the first time uses its own uptime and position as "previous", with
     * previousDown false. For example, id 1 down at t=10 and again at t=20 gives previousUptime 10
     * and previousDown true.
     */
    fun trackChanges(batch: EventHolder, mapper: PositionMapper): EventHolder {
        val ph = value as LongSparseMap
        val events = batch.items as List<*>
        val newTouchPoints = LongSparseMap(events.size)
        val count = events.size
        for (i in 0 until count) {
            val e = events[i] as RawPointer
            val id = e.id
            // A negative result means no record exists for this id.
            val index = SortedKeys.binarySearch(ph.keys, ph.size, id)
            var touch: Any? = null
            if (index >= 0) {
                touch = ph.values[index]
                // Removed entries are marked with a shared sentinel
                if (touch === LoaderCallback.DELETED) {
                    touch = null
                }
            }
            val rawTouch = touch as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (rawTouch == null) {
                previousUptime = e.uptime
                previousPosition = e.position
                previousDown = false
            } else {
                previousUptime = rawTouch.uptime
                previousDown = rawTouch.down
                // The saved screen position is converted to local coordinates through the mapper.
                previousPosition = mapper.toLocal(rawTouch.positionOnScreen)
            }
            newTouchPoints.put(
                e.id,
                PointerChange(
                    e.id, e.uptime, e.position,
                    e.down, e.pressure,
                    previousUptime, previousPosition, previousDown,
                    e.type, e.historical,
                    e.scrollDelta, e.originalPosition,
                    e.buttons, e.metaState
                )
            )
            val down = e.down
            // Records persist only while the pointer is down, so after release the next press
            // starts with no previous data.
            if (down) {
                ph.put(id, PreviousPointer(e.uptime, e.positionOnScreen, down))
            } else {
                ph.remove(id)
            }
        }
        return EventHolder(6, newTouchPoints, batch)
    }

    /**
     * Fails if the manager was disposed, that is, if `value` is null. A single-channel manager
     * already tracking a different target is promoted first, and the task then runs under a
     * snapshot observed on the manager's behalf.
     */
    fun runAndWatch(target: WatchTarget, task: () -> Any?): Any? {
        if ((value as SubscriptionManager?) == null) {
            ErrorReporter.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as SubscriptionManager?
        if (current is SingleChannelManager) {
            val channel = current.channel
            if (channel != null && !channel.equals(target)) {
                val c = SubscriptionSet()
                val previousChannel = current.channel
                if (previousChannel == null) {
                    ErrorReporter.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // Each existing scope is paired with the old channel. With no scope set, the
                // single scope is copied alone.
                val scopes = current.scopes
                val entries = c.entries
                if (scopes == null) {
                    entries.add(Subscription(current.singleScope!!, previousChannel))
                } else {
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Walk the set's metadata groups, eight slots per long, and take the full slots
                        while (true) {
                            var slot = metadata[group]
                            // Groups whose bytes all match the test mask are skipped. Inside a
                            // group, a byte below 128 marks an occupied slot.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last scan 8 slots. At group == lastIndex the
                                // inverted difference is -1, its sign bit gives 1, and the count
                                // drops to 7, ending the walk.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val scope = elements[(group shl 3) + j]
                                        entries.add(Subscription(scope, previousChannel))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new set is committed before the old manager is cleared and replaced, so
                // subscriptions pass directly to the new set.
                c.commit()
                current.clear()
                value = c
            }
        }

        val manager = value as SubscriptionManager
        val observer = manager.readObserverFor(target)
        // Reads made during the task go to the manager's observer. The previous snapshot is
        // restored and the nested one disposed even if the task throws.
        val snapshot = Snapshots.current().takeNested(observer)
        manager.begin(target)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                task()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.end()
        return result
    }

    /**
     * Writes the format loadSettings parses: four global keys plus one "c.<id>=x,y,scale,visible"
     * line per button.
     */
    fun saveSettings(layout: TouchLayout) {
        val sb = StringBuilder()
        sb.appendLine("opacity=${layout.opacity}")
        sb.appendLine("globalScale=${layout.globalScale}")
        sb.appendLine("enabled=${layout.enabled}")
        sb.appendLine("haptic=${layout.hapticFeedback}")
        for (id in ButtonId.ALL) {
            val p = layout.getPlacement(id)
            sb.appendLine("c.${id.name}=${p.x},${p.y},${p.scale},${p.visible}")
        }
        writeFileText("touchLayout", sb.toString())
    }

    override fun toString(): String {
        return when (kind) {
            10 -> (value as NodeSortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Scales about the pivot, packed as x high and y low, by moving it to the origin and back.
     * With pivot (50, 20) and scale 2, the point (60, 20) lands at (70, 20).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawingContext).getCanvas()
        val pivotX = (pivot shr 32).toInt()
        val pivotY = (pivot and 0xffffffffL).toInt()
        canvas.translate(Float.fromBits(pivotX), Float.fromBits(pivotY))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotX), -Float.fromBits(pivotY))
    }

    fun set(bounds: Bounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Starts from the default placements and overrides only entries with exactly four parsable
     * fields. For example, "c.X=1.4,0.3,3,true" becomes x 1, y 0.3, scale 2. A repeated key keeps
     * its last value.
     */
    fun loadSettings(): TouchLayout {
        val text = readFileText("touchLayout")
        if (text.isNullOrBlank()) return TouchLayout()
        val props: Map<String, String> = text.lines().mapNotNull { line ->
            val eq = line.indexOf('=')
            if (eq <= 0) return@mapNotNull null
            line.substring(0, eq).trim() to line.substring(eq + 1).trim()
        }.toMap()

        val placements = LinkedHashMap(TouchLayout.defaultPlacements)
        for (id in ButtonId.ALL) {
            val raw = props["c.${id.name}"] ?: continue
            val fields = raw.split(',')
            if (fields.size != 4) continue
            val x = fields[0].toFloatOrNull() ?: continue
            val y = fields[1].toFloatOrNull() ?: continue
            val s = fields[2].toFloatOrNull() ?: continue
            val enabled = fields[3].toBooleanStrictOrNull() ?: continue
            placements[id] = ButtonPosition(
                x.coerceIn(0f, 1f),
                y.coerceIn(0f, 1f),
                s.coerceIn(0.5f, 2.0f),
                enabled
            )
        }

        // Missing or unparsable globals fall back to defaults; parsed values are clamped to the
        // ranges shown.
        val opacity = props["opacity"]?.toFloatOrNull()?.coerceIn(0.1f, 1.0f) ?: 0.55f
        val globalScale = props["globalScale"]?.toFloatOrNull()?.coerceIn(0.5f, 2.0f) ?: 1f
        val enabled = props["enabled"]?.toBooleanStrictOrNull() ?: true
        val haptic = props["haptic"]?.toBooleanStrictOrNull() ?: true
        return TouchLayout(placements, opacity, globalScale, enabled, haptic)
    }

    fun translate(dx: Float, dy: Float) {
        (value as DrawingContext).getCanvas().translate(dx, dy)
    }
}
