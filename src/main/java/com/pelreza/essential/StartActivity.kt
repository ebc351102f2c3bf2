package com.pelreza.essential

import access.PermissionCheck
import adconfig.AdRequestConfig
import ads.AdCache
import anim.ButtonInterpolator
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.D_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.s_2
import birthday.AdsInitListener
import app.birthday.DismissDialogListener
import app.birthday.ExitDialogListener
import callbacks.SwitchCallback
import clicks.ActivityClickListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.le
import com.google.android.gms.internal.consent_sdk.z_2
import com.google.android.gms.internal.measurement.I1_2
import config.RequestSettings
import data.ActivityRequestListener
import data.IntentBundlePair
import dialog.DialogBuilder
import dispatch.PairDispatch
import errors.ErrorCallback
import holder.OptionsHolder
import insets.InsetsHelper
import permission.RationaleHelper
import queue.WorkQueue
import requests.ActivityRequest
import requests.RequestCache
import result.LifecycleHolder
import result.ResultLauncher
import result.ResultObserver
import ui.CompatActivity
import ui.DialogParams
import workers.CacheWorker
import workers.NetworkWorker
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@Suppress("DEPRECATION")
class StartActivity : CompatActivity() {

	val permissionLauncher: ResultLauncher

	var optionsHolder: OptionsHolder? = null
	lateinit var officeField: EditText
	lateinit var nameField: EditText
	lateinit var idField: EditText
	lateinit var designationField: EditText
	lateinit var panField: EditText
	lateinit var submitButton: Button
	lateinit var buttonAnimation: Animation

	init {
		// Register the permission request before the activity reaches STARTED.
		val contract = D_2(2)
		val callback = SwitchCallback(15)
		val registry = E_3
		val key = "activity_rq#" + D_3.getAndIncrement()
		val lifecycleRegistry: s_2 = d
		// Throws once the lifecycle is STARTED or later, so this must run before onStart.
		if (lifecycleRegistry.c.compareTo(Lifecycle.State.STARTED) >= 0) {
			val message = "LifecycleOwner " + this + " is attempting to register while current state is " +
				lifecycleRegistry.c + ". LifecycleOwners must call register before they are STARTED."
			throw IllegalStateException(message)
		}
		registry.c(key)
		val holders = registry.c
		// An existing holder for this key is reused, so observers accumulate on it rather than
		// replacing it.
		var holder = holders[key] as LifecycleHolder?
		if (holder == null) {
			holder = LifecycleHolder(lifecycleRegistry)
		}
		val observer = ResultObserver(registry, key, callback, contract)
		holder.lifecycle.a(observer)
		holder.observers.add(observer)
		holders[key] = holder
		permissionLauncher = ResultLauncher(registry, key, contract)
	}

	/**
	 * super is not called, so Back never finishes the activity directly; only the dialog's
	 * listeners act.
	 */
	override fun onBackPressed() {
		val exitYesNoDialog = DialogBuilder(this)
		(exitYesNoDialog.params as DialogParams).apply {
			iconId = R.drawable.ic_assignment_black_24dp
			title = "Confirm Exit?"
			message = "Are you sure,You want to exit?"
			val fromHtml = Html.fromHtml("<font color='#FF7F27'>Yes</font>")
			positiveButtonText = fromHtml
			positiveButtonListener = ExitDialogListener(this@StartActivity)
			negativeButtonText = "No"
			negativeButtonListener = DismissDialogListener()
		}
		exitYesNoDialog.create().show()
	}

	@Suppress("SetTextI18n")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_start)

		androidx.activity.o_2.a(this)

		InsetsHelper.setInsetsListener(findViewById<View>(R.id.main), SwitchCallback(14))

		// POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
		// skip the request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			PermissionCheck.check(
				this,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED
		) {
			// When a rationale is due, the request is made only after the user taps OKAY; "No
			// Thanks" makes no request.
			if (RationaleHelper.shouldShow(this)) {
				AlertDialog.Builder(this)
					.setTitle("Notification Permission")
					.setMessage("Please allow permission to get necessary updates.")
					.setPositiveButton("OKAY") { _, _ ->
						permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
					}
					.setNegativeButton("No Thanks") { _, _ ->
					}
					.create()
					.show()
			} else {
				// You can directly ask for the permission.
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}

		// Request consent information, then start the ads SDK once ads may be requested.
		val consentInformation = I1_2(this)
		val debugSettings = RequestSettings()
		val consentState = (com.google.android.gms.internal.consent_sdk.b_2.b(consentInformation.e as StartActivity).C as z_2)
			.a_3() as com.google.android.gms.internal.consent_sdk.D_2
		val consentActivity = consentInformation.e as StartActivity
		val onConsentLoaded = PairDispatch(consentInformation, 16, consentState)
		val onConsentFailed = SwitchCallback(consentInformation)
		synchronized(consentState.c) {
			consentState.d = true
		}
		val consentClient = consentState.b
		val consentTask = le(consentClient, consentActivity, debugSettings, onConsentLoaded, onConsentFailed)
		(consentClient.s as com.google.android.gms.internal.consent_sdk.s_2).execute(consentTask)
		// getAndSet(true) lets only the first caller through, so the ads SDK is initialized at
		// most once per consent object.
		if (consentState.a() && !(consentInformation.s as AtomicBoolean).getAndSet(true)) {
			// Initialize the Mobile Ads SDK.
			MobileAds.a(consentInformation.e as StartActivity, AdsInitListener())
		}

		// Register the configured test device with the ads SDK.
		if (getString(R.string.test_device).length > 12) {
			// Reached only when the resource is longer than 12 characters; shorter values skip
			// this registration.
			val stringList = listOf(getString(R.string.test_device))
			val deviceIds = ArrayList<String>()
			deviceIds.clear()
			deviceIds.addAll(stringList)
			MobileAds.b(AdRequestConfig(deviceIds))
		}

		val interstitialAdLoadCallback = IntentBundlePair(RequestSettings())
		val applicationContext = applicationContext
		val cacheSource = I1_2(applicationContext, 3)
		val restAdapter_Instance = RequestCache(cacheSource)
		val handler = Handler(Looper.getMainLooper())
		val responseDelivery = AdCache(handler)
		// Every queue, listener list and collaborator is assigned before any worker is
		// constructed, because the workers take them in their constructors.
		val request = WorkQueue()
		request.sequence = AtomicInteger()
		request.currentRequests = HashSet<Any>()
		request.cacheQueue = PriorityBlockingQueue<Any>()
		request.networkQueue = PriorityBlockingQueue<Any>()
		request.finishListeners = ArrayList<Any>()
		request.eventListeners = ArrayList<Any>()
		request.cache = restAdapter_Instance
		request.network = interstitialAdLoadCallback
		// The array length fixes how many network workers are started below: four.
		request.workers = arrayOfNulls<NetworkWorker>(4)
		request.delivery = responseDelivery

		// Stop any running workers before starting a fresh set.
		val previousCacheWorker = request.cacheWorker as CacheWorker?
		if (previousCacheWorker != null) {
			previousCacheWorker.quit = true
			previousCacheWorker.interrupt()
		}
		for (worker in request.workers as Array<NetworkWorker?>) {
			if (worker != null) {
				worker.quit = true
				worker.interrupt()
			}
		}
		// The cache worker receives both queues, while each network worker below receives only the
		// network queue.
		val cacheWorker = CacheWorker(
			request.cacheQueue as PriorityBlockingQueue<*>,
			request.networkQueue as PriorityBlockingQueue<*>,
			request.cache as RequestCache,
			request.delivery as AdCache
		)
		request.cacheWorker = cacheWorker
		cacheWorker.start()
		for (i in (request.workers as Array<NetworkWorker?>).indices) {
			val worker = NetworkWorker(
				request.networkQueue as PriorityBlockingQueue<*>,
				request.network as IntentBundlePair,
				request.cache as RequestCache,
				request.delivery as AdCache
			)
			(request.workers as Array<NetworkWorker?>)[i] = worker
			worker.start()
		}
		// The request is queued only after all workers are running.
		request.add(ActivityRequest(ActivityRequestListener(this, 22), ErrorCallback(18)))

		officeField = findViewById(R.id.fofficeName)
		nameField = findViewById(R.id.fnameField)
		idField = findViewById(R.id.fimNoField)
		designationField = findViewById(R.id.fdegField)
		panField = findViewById(R.id.fpanField)
		submitButton = findViewById(R.id.submitButton)

		buttonAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.button)
		buttonAnimation.interpolator = ButtonInterpolator(1)
		submitButton.animation = buttonAnimation

		submitButton.setOnClickListener(ActivityClickListener(this, 4))
	}

	@SuppressLint("CommitPrefEdits")
	override fun onPause() {
		// Saved before super.onPause so the fields are written on every pause.
		saveData()
		super.onPause()
	}

	override fun onResume() {
		val sh = getSharedPreferences("myData", MODE_PRIVATE)
		// Fields are restored only when all five keys exist; saveData writes all five together, so
		// after the first pause this holds.
		if (sh.contains("officeKey")
			&& sh.contains("nameKey")
			&& sh.contains("idKey")
			&& sh.contains("degKey")
			&& sh.contains("panKey")
		) {
			val sete1 = sh.getString("officeKey", "Office Name not found")
			val sete2 = sh.getString("nameKey", "Name not found")
			val sete3 = sh.getString("idKey", "Id not found")
			val sete4 = sh.getString("degKey", "Designation not found")
			val sete5 = sh.getString("panKey", "PAN not found")
			officeField.setText(sete1)
			nameField.setText(sete2)
			idField.setText(sete3)
			designationField.setText(sete4)
			panField.setText(sete5)
		} else {
			Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show()
		}
		super.onResume()
	}

	@SuppressLint("CommitPrefEdits")
	fun saveData() {
		val edit1 = officeField.text.toString()
		val edit2 = nameField.text.toString()
		val edit3 = idField.text.toString()
		val edit4 = designationField.text.toString()
		val edit5 = panField.text.toString()
		// All five keys go through one editor; apply updates memory at once and writes to disk in
		// the background.
		getSharedPreferences("myData", MODE_PRIVATE).edit().apply {
			putString("officeKey", edit1)
			putString("nameKey", edit2)
			putString("idKey", edit3)
			putString("degKey", edit4)
			putString("panKey", edit5)
			apply()
		}
	}

	companion object {
		@JvmField
		var dialogShown = false
	}
}
