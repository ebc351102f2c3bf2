package com.pelreza.essential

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
import androidx.lifecycle.Lifecycle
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
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@Suppress("DEPRECATION")
class StartActivity : AppCompatActivity() {

	val permissionLauncher: ActivityResultLauncher<String>

	@JvmField var optionsHolder: InterstitialAd? = null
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
	 * super is not called, so Back never finishes the activity directly; only the dialog's
	 * listeners act.
	 */
	override fun onBackPressed() {
		val exitYesNoDialog = AlertDialog.Builder(this)
		exitYesNoDialog.apply {
			setIcon(R.drawable.ic_assignment_black_24dp)
			setTitle("Confirm Exit?")
			setMessage("Are you sure,You want to exit?")
			val fromHtml = Html.fromHtml("<font color='#FF7F27'>Yes</font>")
			setPositiveButton(fromHtml, ExitDialogListener(this@StartActivity))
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

		// POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
		// skip the request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED
		) {
			// When a rationale is due, the request is made only after the user taps OKAY; "No
			// Thanks" makes no request.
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
		val isMobileAdsInitializeCalled = AtomicBoolean()
		consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
			if (consentInformation.canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
				MobileAds.initialize(this, AdsInitListener())
			}
		}, { })
		// getAndSet(true) lets only the first caller through, so the ads SDK is initialized at
		// most once per consent object.
		if (consentInformation.canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
			// Initialize the Mobile Ads SDK.
			MobileAds.initialize(this, AdsInitListener())
		}

		// Register the configured test device with the ads SDK.
		if (getString(R.string.test_device).length > 12) {
			// Reached only when the resource is longer than 12 characters; shorter values skip
			// this registration.
			val stringList = listOf(getString(R.string.test_device))
			val deviceIds = ArrayList<String>()
			deviceIds.clear()
			deviceIds.addAll(stringList)
			MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build())
		}

		val applicationContext = applicationContext
		val handler = Handler(Looper.getMainLooper())
		val request = Volley.newRequestQueue(this)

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