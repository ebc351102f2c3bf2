/*
 * Gathers unrelated static helpers in a companion object next to an abstract set of atomic
 * operations on AsyncState, ListenerNode and WaiterNode that subclasses must supply. The helpers
 * cover lock-free saturating arithmetic on AtomicLong counters, null checks for component and
 * provider results, copying raw resources or streams into files while StrictMode disk writes are
 * allowed, creating uniquely named temp font files, and memory-mapping a content Uri. They also
 * include a synchronized instant-app check that caches its answer in two shared mutable fields.
 * copyRawResource feeds copyStreamToFile, and both release their streams through closeQuietly.
 */
package app.compat

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.os.BundleCompat
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.util.PlatformVersion
import com.bumptech.glide.request.Request
import com.pelreza.essential.R
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import data.Span
import data.SpanSnapshot
import future.AsyncState
import future.ListenerNode
import future.WaiterNode
import result.ParcelableResult
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicLong

abstract class CompatUtils {

	/**
	 * Casts both listener parameters to ConnectionCallbacks before forwarding to buildClient, so a
	 * listener that does not implement that type makes the cast throw ClassCastException.
	 */
	open fun buildClientFromGeneric(
		context: Context,
		looper: Looper,
		clientSettings: ClientSettings,
		options: Any?,
		builder: GoogleApiClient.ConnectionCallbacks,
		callbacks: GoogleApiClient.OnConnectionFailedListener
	): Api.Client {
		return buildClient(
			context,
			looper,
			clientSettings,
			options,
			builder as ConnectionCallbacks,
			callbacks as ConnectionCallbacks
		)
	}

	open fun buildClient(
		context: Context,
		looper: Looper,
		clientSettings: ClientSettings,
		options: Any?,
		connectionCallbacks: ConnectionCallbacks,
		connectionFailedListener: ConnectionCallbacks
	): Api.Client {
		// The base class builds no client, so any subclass reached through buildClientFromGeneric
		// must override this.
		throw UnsupportedOperationException("buildClient must be implemented")
	}

	/**
	 * The base class holds no AsyncState fields, so atomicity and the meaning of each Boolean
	 * result come entirely from the subclass.
	 */
	abstract fun compareAndSetListener(state: AsyncState?, expected: ListenerNode?, update: ListenerNode?): Boolean

	abstract fun compareAndSetValue(state: AsyncState?, expected: Any?, update: Any?): Boolean

	abstract fun compareAndSetWaiter(state: AsyncState?, expected: WaiterNode?, update: WaiterNode?): Boolean

	abstract fun exchangeListener(state: AsyncState?): ListenerNode?

	abstract fun exchangeWaiter(state: AsyncState?): WaiterNode?

	abstract fun setNextWaiter(waiter: WaiterNode?, next: WaiterNode?)

	abstract fun setWaiterThread(waiter: WaiterNode?, thread: Thread?)

	companion object {

		// This is the cache key for isInstantApp, and both are read and written in this file only
		// inside the synchronized checkInstantApp.
		@JvmField
		var appContext: Context? = null

		// Null means there is no cached answer, and checkInstantApp clears it before recomputing.
		@JvmField
		var isInstantApp: Boolean? = null

		@JvmStatic
		fun View.setViewTag(value: Request) {
			// A keyed tag is stored apart from the plain setTag(Object) slot, so the request does
			// not overwrite any tag set that way.
			setTag(R.id.glide_custom_view_target_tag, value)
		}

		/** Adds [amount] to [counter] without overflowing, returning the previous value. */
		@JvmStatic
		fun addSaturating(counter: AtomicLong, amount: Long): Long {
			// Retries until compareAndSet wins, so if another thread changes the counter between
			// get and compareAndSet, there is just one more pass.
			while (true) {
				val current = counter.get()
				// A counter already at Long.MAX_VALUE is treated as unbounded and left untouched.
				if (current == Long.MAX_VALUE) return Long.MAX_VALUE

				// Example: current = Long.MAX_VALUE - 2 and amount = 5 overflow to a negative sum,
				// so Long.MAX_VALUE is stored and current is returned.
				val add = saturatingAdd(current, amount)
				if (counter.compareAndSet(current, add)) return current
			}
		}

		@JvmStatic
		fun saturatingAdd(value: Long, delta: Long): Long {
			// Any negative sum becomes Long.MAX_VALUE, which catches overflow of two non-negative
			// operands such as Long.MAX_VALUE + 1. A plain negative result such as 3 + (-5) = -2
			// also yields Long.MAX_VALUE.
			return when (val result = value + delta) {
				in Long.MIN_VALUE..-1L -> Long.MAX_VALUE
				else -> result
			}
		}

		@JvmStatic
		fun <T : Any> requireNonNullReturn(obj: T?) {
			// Returns nothing and only throws NullPointerException when obj is null.
			obj ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
		}

		@JvmStatic
		fun <T : Any> requireNonNullProvides(obj: T?) {
			obj ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
		}

		@JvmStatic
		fun closeQuietly(closeable: Closeable?) {
			// A null closeable does nothing, and any IOException thrown by close is swallowed.
			try {
				closeable?.close()
			} catch (e: IOException) {
			}
		}

		@JvmStatic
		fun copyRawResource(file: File, resources: Resources, i: Int): Boolean {
			var openRawResource: InputStream? = null
			try {
				// If the id is missing, Resources.NotFoundException propagates, and the finally
				// block then passes null to closeQuietly.
				openRawResource = resources.openRawResource(i)
				return copyStreamToFile(file, openRawResource)
			} finally {
				closeQuietly(openRawResource)
			}
		}

		@JvmStatic
		fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
			var fileOutputStream: FileOutputStream? = null

			// Disk writes are allowed on this thread for the copy even if its policy forbids them,
			// and the previous policy is restored in finally.
			val originalPolicy = StrictMode.allowThreadDiskWrites()
			try {
				// Passing false truncates an existing file instead of appending to it.
				fileOutputStream = FileOutputStream(file, false)

				val buffer = ByteArray(1024)
				// Copies up to 1024 bytes per pass until read returns -1 at the end of the stream.
				while (true) {
					val read = inputStream.read(buffer)
					if (read == -1) break
					fileOutputStream.write(buffer, 0, read)
				}
				return true
			} catch (e: IOException) {
				val sb = StringBuilder()
				sb.append("Error copying resource contents to temp file: ")
				sb.append(e.message)
				Log.e("TypefaceCompatUtil", sb.toString())
				return false
			} finally {
				closeQuietly(fileOutputStream)
				// The policy is restored after the stream is closed, so the close also runs under
				// the relaxed policy.
				StrictMode.setThreadPolicy(originalPolicy)
			}
		}

		@JvmStatic
		fun buildComponent(name: String, value: String): Component<*> {
			return LibraryVersionComponent.create(name, value)
		}

		@JvmStatic
		fun buildComponentWithContext(
			name: String,
			initializer: LibraryVersionComponent.VersionExtractor<Context>
		): Component<*> = LibraryVersionComponent.fromContext(name, initializer)

		@JvmStatic
		fun Span.toSnapshot(): SpanSnapshot {
			return SpanSnapshot(start, end)
		}

		@JvmStatic
		fun getParcelableCompat(s: String, bundle: Bundle): Any? {
			// From API 34 BundleCompat does a typed lookup. Below that, the value is fetched
			// untyped and dropped unless it is a ParcelableResult.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				return BundleCompat.getParcelable(
					bundle,
					s,
					ParcelableResult::class.java
				)
			}
			val resultClass = ParcelableResult::class.java
			val parcelable = bundle.getParcelable<Parcelable>(s)
			return if (resultClass.isInstance(parcelable)) parcelable else null

		}

		@JvmStatic
		fun createTempFontFile(context: Context): File? {
			// Files go in the cache directory, and a null directory gives null.
			val filesDir = context.cacheDir
			if (filesDir != null) {
				// The prefix embeds process and thread ids: pid 1234 and tid 5678 give names from
				// .font1234-5678-0 to .font1234-5678-99.
				val pid = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
				for (i in 0..99) {
					val file = File(filesDir, "$pid$i")
					try {
						// createNewFile returns false when the name already exists, so the loop
						// moves to the next suffix. IOExceptions are skipped too, and null is
						// returned after 100 failed attempts.
						if (file.createNewFile()) {
							return file
						}
					} catch (e: IOException) {
					}
				}
			}
			return null
		}

		/** Maps a single-bit type flag to its index. */
		@JvmStatic
		fun typeToIndex(type: Int): Int {
			// Only single powers of two from 1 to 256 are accepted, each mapped to its bit
			// position (16 maps to 4). Combined flags such as 3, zero, or values above 256 throw.
			when (type) {
				1 -> return 0
				2 -> return 1
				4 -> return 2
				8 -> return 3
				16 -> return 4
				32 -> return 5
				64 -> return 6
				128 -> return 7
				256 -> return 8
			}
			throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
		}

		@JvmStatic
		fun hasInputType(text: EditText): Boolean = text.inputType != 0

		/**
		 * Returns true if the owning app is an instant app, caching the result per application
		 *  context.
		 */
		@JvmStatic
		@Synchronized
		fun checkInstantApp(context: Context): Boolean {
			val applicationContext = context.applicationContext
			// A cached answer is reused only for the very same application context instance, and
			// any other instance forces a fresh lookup.
			if (appContext != null && isInstantApp != null && appContext === applicationContext) {
				return isInstantApp!!
			}
			isInstantApp = null

			// From Android O the PackageManager answers directly. Earlier versions are detected by
			// whether the caller's class loader can load the instant apps runtime class.
			isInstantApp = if (PlatformVersion.isAtLeastO()) {
				val packageManager = applicationContext.packageManager
				packageManager.isInstantApp
			} else {
				try {
					context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
					true
				} catch (e: ClassNotFoundException) {
					false
				}
			}

			// The key is stored only after an answer has been computed, so the cache never pairs a
			// key with a null answer.
			appContext = applicationContext

			return isInstantApp!!
		}

		@JvmStatic
		fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
			try {
				val contentResolver = context.contentResolver
				// use closes the descriptor and the stream on every exit path, and the mapping
				// stays valid after its channel is closed. A null descriptor returns null.
				contentResolver.openFileDescriptor(uri, "r", null).use {
					if (it == null) return null

					FileInputStream(it.fileDescriptor).use { fileInputStream ->
						val channel = fileInputStream.channel
						val startOffset = 0L
						// Maps the whole content from offset 0, and an IOException anywhere,
						// including from map, yields null.
						val declaredLength = channel.size()
						return channel.map(
							FileChannel.MapMode.READ_ONLY,
							startOffset,
							declaredLength
						)
					}
				}
			} catch (e: IOException) {
				return null
			}
		}

		/** Subtracts [produced] from [requested], reporting and clamping to zero on underflow. */
		@JvmStatic
		fun decrementRequested(requested: AtomicLong, produced: Long) {
			while (true) {
				val current = requested.get()
				// Long.MAX_VALUE means unbounded demand and is never decremented.
				if (current == Long.MAX_VALUE) return

				val remaining = current - produced
				// Example: current 3 and produced 5 give -2, which is reported to
				// RxJavaPlugins.onError and stored as 0, while current 5 and produced 3 store 2.
				if (remaining < 0) {
					io.reactivex.plugins.RxJavaPlugins.onError(
						IllegalStateException(
							"More produced than requested: $remaining"
						)
					)
					0L
				} else {
					remaining
				}.let {
					// If another thread changed the value meanwhile, the loop recomputes from the
					// fresh value.
					if (requested.compareAndSet(current, it)) return
				}
			}
		}
	}
}
