/*
 * Runs the start screen: five text fields whose contents are written to the private myData shared
 * preferences in onPause and restored in onResume. onCreate sets up edge-to-edge insets and asks
 * for the notification permission on Android 13 and later. It also gathers ad consent before
 * starting the Mobile Ads SDK, queues a Volley request, and wires the submit button to its
 * animation and click listener. Back presses open a confirmation dialog instead of finishing the
 * activity directly.
 */
package com.pelreza.essential

import anim.ButtonInterpolator
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import birthday.AdsInitListener
import app.birthday.DismissDialogListener
import app.birthday.ExitDialogListener
import clicks.ActivityClickListener
import com.google.android.gms.ads.MobileAds
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import data.ActivityRequestListener
import errors.ErrorCallback
import insets.InsetsListener
import requests.ActivityRequest
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("DEPRECATION")
class StartActivity : AppCompatActivity() {

	/**
	 * The result callback is empty, so whether the user grants the permission is not acted on
	 * here.
	 */
	val permissionLauncher: ActivityResultLauncher<String>

	@JvmField var interstitialAd: InterstitialAd? = null
	/**
	 * The five fields are bound in onCreate, and onPause, onResume and saveData rely on that
	 * having happened, which the lifecycle order ensures.
	 */
	lateinit var officeField: EditText
	lateinit var nameField: EditText
	lateinit var idField: EditText
	lateinit var designationField: EditText
	lateinit var panField: EditText
	lateinit var submitButton: Button
	lateinit var buttonAnimation: Animation

	init {
		// Register the permission request before the activity reaches STARTED.
		// Throws once the lifecycle is STARTED or later, so this must run before onStart.
		permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
	}

	/**
	 * super is not called, so back never closes the activity by itself, and leaving goes through
	 * ExitDialogListener.
	 */
	override fun onBackPressed() {
		val exitYesNoDialog = AlertDialog.Builder(this)
		exitYesNoDialog.apply {
			setIcon(R.drawable.ic_assignment_black_24dp)
			setTitle("Confirm Exit?")
			setMessage("Are you sure,You want to exit?")
			setPositiveButton(Html.fromHtml("<font color='#FF7F27'>Yes</font>"), ExitDialogListener(this@StartActivity))
			setNegativeButton("No", DismissDialogListener())
		}
		exitYesNoDialog.create().show()
	}

	@Suppress("SetTextI18n")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_start)

		enableEdgeToEdge()

		ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main), InsetsListener(14))

		// Only API 33 and higher have a runtime notification permission, so earlier versions skip
		// this block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED
		) {
			// After an earlier denial a rationale dialog comes first, where OKAY launches the
			// request and No Thanks closes it without asking.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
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
		val consentInformation = UserMessagingPlatform.getConsentInformation(this)
		// Either the consent callback or the direct check below may run first, and getAndSet lets
		// only one of them initialize the SDK.
		val isMobileAdsInitializeCalled = AtomicBoolean()
		// The error callback is empty, so a failed update leaves initialization to the direct
		// check below, which uses whatever consent status is already stored.
		consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
			if (consentInformation.canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
				MobileAds.initialize(this, AdsInitListener())
			}
		}, { })
		// Runs at once so ads can start on stored consent without waiting for the update callback.
		if (consentInformation.canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
			// Initialize the Mobile Ads SDK.
			MobileAds.initialize(this, AdsInitListener())
		}

		// Register the configured test device with the ads SDK.
		if (getString(R.string.test_device).length > 12) {
			// Reached only when the test_device string is longer than 12 characters, and the
			// resulting list holds just that one id, replacing the request configuration.
			val stringList = listOf(getString(R.string.test_device))
			val deviceIds = ArrayList<String>()
			deviceIds.clear()
			deviceIds.addAll(stringList)
			MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build())
		}

		val requestQueue = Volley.newRequestQueue(this)

		// A new queue is created on every onCreate, so each recreation of the activity sends this
		// request again.
		requestQueue.add(ActivityRequest(ActivityRequestListener(this, 22), ErrorCallback(18)))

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
		// Saving before super.onPause stores the current field text every time the activity leaves
		// the foreground.
		saveData()
		super.onPause()
	}

	override fun onResume() {
		val preferences = getSharedPreferences("myData", MODE_PRIVATE)
		// The fields are filled only when all five keys exist, which holds after any earlier
		// saveData. Otherwise a toast reports the missing data.
		if (preferences.contains("officeKey")
			&& preferences.contains("nameKey")
			&& preferences.contains("idKey")
			&& preferences.contains("degKey")
			&& preferences.contains("panKey")
		) {
			val storedOffice = preferences.getString("officeKey", "Office Name not found")
			val storedName = preferences.getString("nameKey", "Name not found")
			val storedId = preferences.getString("idKey", "Id not found")
			val storedDesignation = preferences.getString("degKey", "Designation not found")
			val storedPan = preferences.getString("panKey", "PAN not found")
			officeField.setText(storedOffice)
			nameField.setText(storedName)
			idField.setText(storedId)
			designationField.setText(storedDesignation)
			panField.setText(storedPan)
		} else {
			Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show()
		}
		super.onResume()
	}

	@SuppressLint("CommitPrefEdits")
	fun saveData() {
		val officeText = officeField.text.toString()
		val nameText = nameField.text.toString()
		val idText = idField.text.toString()
		val designationText = designationField.text.toString()
		val panText = panField.text.toString()
		// apply updates the in-memory values at once and writes to disk in the background, so the
		// next onResume reads the new values.
		getSharedPreferences("myData", MODE_PRIVATE).edit().apply {
			putString("officeKey", officeText)
			putString("nameKey", nameText)
			putString("idKey", idText)
			putString("degKey", designationText)
			putString("panKey", panText)
			apply()
		}
	}

	companion object {
		@JvmField
		var adsEnabled = false
	}
}
