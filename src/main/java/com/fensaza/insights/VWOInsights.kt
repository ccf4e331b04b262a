package com.fensaza.insights

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IVWOIntegrationCallback
import com.fensaza.insights.exposed.IVwoInitCallback
import com.fensaza.insights.exposed.Integrations
import com.fensaza.insights.exposed.models.ClientConfiguration
import com.fensaza.insights.screenshot.ScreenShotController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secret.ActivityEventHandler
import secret.ActivityLifecycleTracker
import secret.ActivityTimeline
import secret.AnrDetector
import secret.AppContextHolder
import secret.AppLaunchEvent
import secret.AppLifecycleObserver
import secret.AppOpenCloseUploader
import secret.AppStateFlags
import secret.AppStateUploadController
import secret.CaptureCollector
import secret.ChannelCollector
import secret.ConfigParser
import secret.ConfigStorage
import secret.DeviceConfig
import secret.DelayedSessionSender
import secret.EmptyHolder
import secret.EventDispatcher
import secret.EventNotifier
import secret.EventLogger
import secret.EventReceiverScope
import secret.EventUploader
import secret.UploadRequestHandler
import secret.ExceptionHandlerInstaller
import secret.HttpClient
import secret.ImageCampaign
import secret.InitCallbackNotifier
import secret.LogStringBuilder
import secret.Md5Hasher
import secret.NetworkChangeReceiver
import secret.OrientationChangeTracker
import secret.ReceiveEventsJob
import secret.RuntimeFlags
import secret.ScreenCaptureConfig
import secret.ScreenOrientation
import secret.ScreenshotCollector
import secret.SdkClock
import secret.SdkConfig
import secret.SdkStateHolder
import secret.SdkStateHolder.SdkState
import secret.SegmentValidator
import secret.ServerIdStore
import secret.SessionCreatedEvent
import secret.SessionEventRecorder
import secret.SessionState
import secret.SettingsFetchCoroutine
import secret.TimeBasedUploader
import secret.UploadClient
import secret.getApplication
import java.util.UUID

object VWOInsights {

    object GlobalState {
        lateinit var clientConfiguration: ClientConfiguration

        internal var serverConfiguration: ImageCampaign? = null

        var sessionTimer: SdkConfig? = null

        var integrations: List<Integrations>? = null

        var integrationCallback: IVWOIntegrationCallback? = null

        internal var anrDetector: AnrDetector? = null

        internal var dataUploader: AppStateUploadController? = null

        var customVariables: Map<String, Any>? = null

        internal var eventQueue = HttpClient()

        internal val workerQueue = EventUploader(
            UploadClient()
        )

        internal val listenerRegistry = ActivityLifecycleTracker()

    }

    private var isScreenChangeEventFiredForFirst = false

    internal var sdkInitInformer: InitCallbackNotifier? = null

    private fun configureAndStartLocalScreenCapture() {
        val app = getApplication()

        SessionEventRecorder.configure(app)
    }

    private fun createSessionURL(source: Integrations): String? {
        val campaignId = GlobalState.clientConfiguration.campaignId
        val delaySessionDuration = GlobalState.serverConfiguration?.displayDelay
        val source = source.name
        val userId = GlobalState.clientConfiguration.deviceId

        if (campaignId == null || delaySessionDuration == null) {
            return null
        }
        return "https://app.dashboard.example/#/crash/mobile-recording/$campaignId/session-url?s=${delaySessionDuration}&src=$source&u=$userId"
    }

    private fun generateDeviceId(clientConfiguration: ClientConfiguration): String {

        val context = getApplication()
        val sharedPref = context.getSharedPreferences(
            "sharedPrefs",
            Context.MODE_PRIVATE
        )

        val savedConfigStr = sharedPref.getString("client_configuration", null)
        val savedDeviceId: String? = savedConfigStr?.let {
            val savedConfig = ClientConfiguration.fromString(it)
            savedConfig?.deviceId
        }

        if (!savedDeviceId.isNullOrEmpty()) {
            return savedDeviceId
        }

        var baseString = Md5Hasher.md5Hex(clientConfiguration.userId)
        if( baseString.isEmpty() ) {
            baseString = UUID.randomUUID().toString().replace("-", "")
            baseString =  Md5Hasher.md5Hex(baseString)   //create md5 hash of random uuid
        }
        return "S" + baseString.uppercase()
    }

    internal suspend fun getConfiguration(clientConfiguration: ClientConfiguration): ImageCampaign {
        val settingsParser = ConfigParser(EmptyHolder())

        val serverConfiguration = withContext(Dispatchers.IO) {
            SettingsFetchCoroutine(settingsParser, clientConfiguration).fetch()
        }

        GlobalState.serverConfiguration = serverConfiguration

        onSdkInitialized(serverConfiguration)

        SdkStateHolder.setCurrentState(SdkState.STOPPED)

        return serverConfiguration
    }

    /**
     * Fetches the settings, starts recording as they say and tells the init callback how it went:
     * success once recording runs, failure when the settings can't be had or switch the SDK off.
     */
    private suspend fun loadServerConfiguration(clientConfiguration: ClientConfiguration) {
        try {
            val serverConfig = getConfiguration(clientConfiguration)
            initBasedOnServerConfiguration(serverConfig)
        } catch (e: Exception) {
            initFailed(e)
            return
        }
        if (SdkStateHolder.getCurrentState() == SdkState.RUNNING) {
            VWOLog.i("init", "VWOInsights initialized successfully.")
            sdkInitInformer?.callback?.vwoInitSuccess("VWOInsights is initialized and recording session ${SessionState.sessionStartTime}.")
            sdkInitInformer = null
        } else {
            SessionState.sessionStartTime = 0L
            sdkInitInformer?.notifyFailure("VWOInsights is disabled for this session by its settings (campaign, sampling or segment).")
        }
    }

    /** Tells the app's integration callback which integrations the settings turned on. */
    private suspend fun notifyStartupComplete() {
        val callback = GlobalState.integrationCallback ?: return
        val integrations = GlobalState.integrations ?: return
        withContext(Dispatchers.Main) {
            callback.onVWOIntegrationCompleted(integrations)
        }
    }

    /** A new session: stops the old session's listeners and uploader, fetches fresh settings and starts recording again. */
    private suspend fun renewServerConfigurationData(clientConfiguration: ClientConfiguration) {
        withContext(Dispatchers.Main) {
            EventNotifier.listeners.clear()
            GlobalState.dataUploader?.timeBasedUploader?.stop()
            GlobalState.anrDetector?.interrupt()
            try {
                getApplication().unregisterReceiver(NetworkChangeReceiver)
            } catch (err: java.lang.IllegalArgumentException) {
                VWOLog.d("debug", err.toString())
            }
            isScreenChangeEventFiredForFirst = false
            loadServerConfiguration(clientConfiguration)
        }
    }

    private fun getServerConfiguration(clientConfiguration: ClientConfiguration): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            loadServerConfiguration(clientConfiguration)
        }
    }

    /**
     * API to start your application for insights.
     *
     * @param application Pass your application reference.
     * @param initCallBack Use IVwoInitCallback to get callback messages about initialization.
     * @param clientConfiguration Client configuration used to initialize the SDK.
     */
    @JvmStatic
    fun init(application: Application,
             initCallBack: IVwoInitCallback?,
             clientConfiguration: ClientConfiguration
             ) {
        GlobalState.clientConfiguration = clientConfiguration
        sdkInitInformer = initCallBack?.let { InitCallbackNotifier(it) }

        AppContextHolder.application = application

        listenToTrackActivityChanges()

        val sp = ConfigStorage(getApplication())
        saveReturningUserStatus(sp)

        clientConfiguration.deviceId = generateDeviceId(clientConfiguration)

        val clientConfigData = clientConfiguration.toJson()
        sp.saveConfigJson(clientConfigData.toString())

        val currentSdkState = SdkState.UNINITIALIZED
        if (currentSdkState != SdkStateHolder.getCurrentState()) {
            this.sdkInitInformer?.notifyFailure("VWOInsights is already up and running.")
            return
        }

        SdkStateHolder.setCurrentState(SdkState.UNINITIALIZED)
        VWOLog.i("init", "VWOInsights is initializing.")

        configureAndStartLocalScreenCapture()

        DeviceConfig.addListener(OrientationChangeTracker())
        DeviceConfig.init(getApplication())

        val listener = AppLifecycleObserver()

        val registry = GlobalState.listenerRegistry.listeners

        if (registry.size == 0) {
            registry.add(listener)
        } else {
            // Replace the first listener of the same class, otherwise append
            var indexToRemove = -1
            for (i in 0 until registry.size) {
                if (registry[i]?.javaClass?.name == listener.javaClass.name) {
                    indexToRemove = i
                    break
                }
            }
            if (indexToRemove != -1) {
                registry.removeAt(indexToRemove)
                registry.add(indexToRemove, listener)
            } else {
                registry.add(listener)
            }
        }

        this.getServerConfiguration(clientConfiguration)
    }

    private fun initBasedOnServerConfiguration(serverConfig: ImageCampaign) {

        if (serverConfig.enabledOverride == null) {
            val segmentValidator = SegmentValidator()
            segmentValidator.isSegmentValid(serverConfig, GlobalState.customVariables)
        }

        val enableInsights =
            serverConfig.isTracked
        if (!enableInsights || !serverConfig.isDismissed || serverConfig.enabledOverride == false) {
            VWOLog.i(
                "SDKState", "VWOInsights SDK disabled." + " enableInsights=" + serverConfig.isTracked +
                        " isSampleEnabled=" + serverConfig.isDismissed + " isPreSegmentValid=" + serverConfig.enabledOverride
            )
            SdkStateHolder.setCurrentState(SdkState.DISABLED)
            return
        }

        GlobalState.clientConfiguration.campaignId = serverConfig.campaignId

        serverConfig.applyStyle()

        AppStateFlags.debugEnabled = serverConfig.isFullscreen
        RuntimeFlags.crashCaptureEnabled = serverConfig.canClose()
        RuntimeFlags.anrCaptureEnabled = serverConfig.canSkip()

        SessionEventRecorder.screenChangeRecorded = false

        ScreenshotCollector.scope.launch(ScreenshotCollector.dispatcher) {
            CaptureCollector()
        }
        val activityEventHandler = ActivityEventHandler()

        val eventDispatcherList = EventNotifier.listeners
        eventDispatcherList.add(activityEventHandler)
        saveSessionCreatedEvent()

        var sessionTimes = saveAppLaunchEvent()
        if (sessionTimes == null) {
            val timeSinceReboot = SystemClock.elapsedRealtime()
            var timeSinceStart = timeSinceReboot - SdkClock.sdkStartTime
            if (timeSinceStart < 0) {
                EventLogger.logEventDetails(
                    SdkStateHolder,
                    LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=")
                        .append(SdkClock.sdkStartTime).append(" sessionId=").append(SessionState.sessionStartTime)
                        .append(" sdkState="),
                    VWOLog, "debug", false
                )
                timeSinceStart = 0L
            }
            val sessionStartTimestamp = SdkClock.sdkStartTime
            val eventTime = System.currentTimeMillis()
            val elapsedRealTime = timeSinceReboot
            val totalSinceStart = timeSinceStart + SessionState.lastEventTime
            sessionTimes =
                SdkClock.SessionTimes(sessionStartTimestamp, timeSinceStart, eventTime, elapsedRealTime, totalSinceStart)
        } else {
            val sessionStartTimestamp = sessionTimes.sdkStartTime
            val timeSinceStart = sessionTimes.timeSinceStart + 1
            val eventTime = sessionTimes.wallClockTime + 1
            val elapsedRealTime = sessionTimes.elapsedRealtime + 1
            val totalSinceStart = sessionTimes.totalElapsed + 1
            sessionTimes =
                SdkClock.SessionTimes(sessionStartTimestamp, timeSinceStart, eventTime, elapsedRealTime, totalSinceStart)
        }
        saveScreenChangeEvent(sessionTimes)
        val context: Context = getApplication().applicationContext
        //MAIN THREAD OF APP USING HANDLER
        val handler = Handler(context.mainLooper)
        handler.post {
            initSDKModules()
        }

        if (RuntimeFlags.crashCaptureEnabled == true) {
            ExceptionHandlerInstaller.install()
        }

        if (RuntimeFlags.anrCaptureEnabled == true) {
            startAnrDetector()
        }

        startDataUploaders(serverConfig)

        GlobalState.sessionTimer?.sessionTimeoutSeconds = (serverConfig.marginLeft) * 60

        GlobalState.sessionTimer?.pauseTimeoutSeconds = (serverConfig.marginTop) * 60

        GlobalState.sessionTimer?.start()

        getApplication().registerReceiver(NetworkChangeReceiver, IntentFilter(
            "android.net.conn.CONNECTIVITY_CHANGE")
        )

        EventReceiverScope.scope.launch {
            ReceiveEventsJob().run()
        }

        SdkStateHolder.setCurrentState(SdkState.RUNNING)

        VWOLog.i("SDKState", "VWOInsights is started successfully for ${SessionState.sessionStartTime}")
        if (GlobalState.integrationCallback == null) {
            return
        }
        if (GlobalState.integrations == null) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            notifyStartupComplete()
        }
    }

    @JvmStatic
    internal fun initFailed(ex: Exception) {
        VWOLog.e(tag = "init", msg = "VWOInsights initialization failed exception", e = ex, shouldTrackEvent = true, shouldLogExtraDetails = true)
        // reset sdk state to uninitialized.
        SdkStateHolder.setCurrentState(SdkState.UNINITIALIZED)
        sdkInitInformer?.notifyFailure("VWOInsights initialization failed - $ex.")
    }

    /**
     * Initialize the SDK modules.
     */
    private fun initSDKModules() {
        reInitComponents()

        ScreenShotController.setScreenShotOnAppStart(ScreenCaptureConfig.screenShotOnAppStart)
    }

    private fun listenToTrackActivityChanges() {
        ActivityTimeline.startTracking(getApplication())

        ScreenShotController.startActivityTracking(getApplication())

        getApplication().registerActivityLifecycleCallbacks(
            GlobalState.listenerRegistry
        )
    }

    private fun onSdkInitialized(serverConfig: ImageCampaign) {

        var sessionTime = serverConfig.displayDelay
        if (SessionState.sessionStartTime == 0L) {
            val sharedPreferenceManager = ConfigStorage(getApplication())
            sharedPreferenceManager.saveLong(sharedPreferenceManager.sessionKey, sessionTime)
            SessionState.sessionStartTime = sessionTime
            SessionState.lastEventTime = 1000*sessionTime
            VWOLog.i("session", "SessionManager: Starting new session $sessionTime")
        }
        VWOLog.d("debug","SDKTimer init called")
        if (!(SdkClock.sdkStartTime > Long.MIN_VALUE) ) {
            SdkClock.sdkStartTime = SystemClock.elapsedRealtime()
        }

        val sdkTimer: SdkConfig? = GlobalState.sessionTimer

        sdkTimer?.stop()

        GlobalState.sessionTimer = SdkConfig()

        SessionState.isSessionActive = false
        EventDispatcher.enabled = false

        val serverIdStore = ServerIdStore(getApplication())
        val serverId = serverConfig.serverId
        if (!serverIdStore.getServerId().isBlank()) {
            return
        } else {
            serverIdStore.put(serverIdStore.serverIdKey, serverId)
        }
    }

    /**
     * Reinitializes the screenshot controller.
     */
    private fun reInitComponents() {
        ScreenShotController.reInit()
    }

    private fun saveAppLaunchEvent(): SdkClock.SessionTimes? {
        var sessionTimes:SdkClock.SessionTimes? = null
        if (!EventDispatcher.enabled) {
            VWOLog.i("SDKState", "saveAppStateEvent2 SDK state=${SdkStateHolder.getCurrentState()}")
            val timeSinceLastEvent = if (EventDispatcher.lastEventTime == Long.MIN_VALUE) {
                0L
            } else {
                val now = System.currentTimeMillis()
                now - EventDispatcher.lastEventTime
            }

            val timeSinceReboot = SystemClock.elapsedRealtime()
            var timeSinceStart = timeSinceReboot - SdkClock.sdkStartTime
            if (timeSinceStart < 0) {
                EventLogger.logEventDetails(
                    SdkStateHolder,
                    LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=")
                        .append(SdkClock.sdkStartTime).append(" sessionId=").append(SessionState.sessionStartTime)
                        .append(" sdkState="),
                    VWOLog, "debug", false
                )
                timeSinceStart = 0
            }

            val sessionTime = SdkClock.SessionTimes(
                sdkStartTime = SdkClock.sdkStartTime,
                timeSinceStart = timeSinceStart,
                wallClockTime = System.currentTimeMillis(),
                elapsedRealtime = timeSinceReboot,
                totalElapsed = SessionState.lastEventTime + timeSinceStart
            )

            val id = UUID.randomUUID().toString()
            SessionEventRecorder.record(
                AppLaunchEvent(
                    eventId = id,
                    activityName = SessionEventRecorder.getScreenName(),
                    createdTime = SessionState.lastEventTime + timeSinceStart,
                    readTime = timeSinceStart,
                    timeSinceLastEvent = timeSinceLastEvent
                )
            )
            EventDispatcher.enabled = true
            sessionTimes = sessionTime
        }
        return sessionTimes
    }

    private fun saveReturningUserStatus(sp: ConfigStorage) {
        val value: ClientConfiguration? = sp.getStoredValue()
        value?.let{ sp.saveReturningUser(true) }
            ?: sp.saveReturningUser(false)
    }

    private fun saveScreenChangeEvent(elapsedTimes: SdkClock.SessionTimes? = null) {
        if (isScreenChangeEventFiredForFirst) {
            return
        }
        isScreenChangeEventFiredForFirst = true
        val last = SessionEventRecorder.getLastScreenChange()
        if (last != null) {
            if (!SessionEventRecorder.screenChangeRecorded) {
                CoroutineScope(Dispatchers.IO).launch {
                    DelayedSessionSender(elapsedTimes).send()
                }
            }
        }
    }

    /**
     * Records the session created event once per session.
     */
    private fun saveSessionCreatedEvent() {
        if (!SessionState.isSessionActive) {
            val sharedPref = getApplication().getSharedPreferences(
                "sharedPrefs",
                Context.MODE_PRIVATE
            )

            val isReturningUser = sharedPref.getBoolean("is_returning_user", false)

            val timeSinceReboot = SystemClock.elapsedRealtime() // Milliseconds since boot, including time spent in sleep
            var timeSinceStart = timeSinceReboot - SdkClock.sdkStartTime
            if (timeSinceStart < 0) {
                EventLogger.logEventDetails(
                    SdkStateHolder,
                    LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=")
                        .append(SdkClock.sdkStartTime).append(" sessionId=").append(SessionState.sessionStartTime)
                        .append(" sdkState="),
                    VWOLog, "debug", false
                )
                timeSinceStart = 0
            }
            val totalElapsed = SessionState.lastEventTime + timeSinceStart
            val id = UUID.randomUUID().toString()
            SessionEventRecorder.record(
                SessionCreatedEvent(
                    eventId = id,
                    activityName = SessionEventRecorder.getScreenName(),
                    createdTime = totalElapsed,
                    readTime = timeSinceStart,
                    isReturning = isReturningUser
                )
            )

            SessionState.isSessionActive = true

        }
    }

    /**
     * Set custom variables
     *
     * @param variables map of custom variables
     */
    @JvmStatic
    fun setCustomVariables(variables: Map<String, Any>) {
        GlobalState.customVariables = variables
    }

    private fun startAnrDetector() {
        val currentDetect = GlobalState.anrDetector
        currentDetect?.interrupt()

        val detector = AnrDetector()
        GlobalState.anrDetector = detector
        detector.start()
    }

    private fun startDataUploaders(config: ImageCampaign) {
        VWOLog.d("uploader", "VWOInsights.startDataUploaders()")

        val batchSize = config.marginRight
        val chunkSize = config.marginBottom
        UploadRequestHandler.batchSize = batchSize
        UploadRequestHandler.chunkSize = chunkSize

        val uploadJob = UploadRequestHandler.uploadJob
        uploadJob?.cancel()

        VWOLog.i("uploader", "Uploader starting")
        UploadRequestHandler.uploadJob = CoroutineScope(Dispatchers.IO).launch {
            ChannelCollector.collect()
        }

        val timedUploader = TimeBasedUploader(config.expiryMs * 1000)
        val sessionUploader = AppOpenCloseUploader()
        val eventUploader = AppStateUploadController(sessionUploader, timedUploader)
        GlobalState.dataUploader = eventUploader
        timedUploader.start()
    }

    @JvmStatic
    fun startSessionRecording() {
        val serverConfig = GlobalState.serverConfiguration
            ?: throw IllegalStateException("Insights doesn't have server config.")
        initBasedOnServerConfiguration(serverConfig)
    }

    /**
     * Method is used to stop insight based on session.
     */
    @JvmStatic
    fun stopSessionRecording() {
        ActivityTimeline.stopTracking(getApplication())
        SdkStateHolder.setCurrentState(SdkState.STOPPED)
        val defaultHandler =  ExceptionHandlerInstaller.defaultHandler

        if( defaultHandler != null )
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        GlobalState.anrDetector?.interrupt()

        ScreenShotController.stop()

        try {
            getApplication().unregisterReceiver(NetworkChangeReceiver)
        } catch (err: java.lang.IllegalArgumentException) {
            VWOLog.d("debug", err.toString())
        }

        val msg = "STOP EVENT CAPTURE FOR SESSION-ID -> ${SessionState.sessionStartTime}"
        VWOLog.i("events", msg)

        SessionEventRecorder.screenChangeRecorded = true
        val eventDispatcherList = EventNotifier.listeners

        eventDispatcherList.clear()
        VWOLog.i("SDKState", "VWOInsights is stopped successfully for ${SessionState.sessionStartTime}")
    }

    fun getSessionURL(source: Integrations): String? {
        return createSessionURL(source)
    }

    internal fun renewServerConfiguration(clientConfiguration: ClientConfiguration) {
        CoroutineScope(Dispatchers.IO).launch {
            renewServerConfigurationData(clientConfiguration)
        }
    }

    fun sendCustomAttribute(extras: Map<String, Any>): Boolean {
        return SessionEventRecorder.sendAttribute(extras)
    }
    fun sendCustomEvent(eventName: String, extras: Map<String, Any>): Boolean {
        val serverConfig = GlobalState.serverConfiguration
        val eventsEnabled = serverConfig?.isRead  ?: false
        if (eventsEnabled) {
            return SessionEventRecorder.sendEvent(eventName, extras)
        }else{
            VWOLog.i("SDKState", "Custom Events are not enabled for your account.")
            return false
        }
    }

    /**
     * Method is used to clean up the data values. Sets the session as stopped.
     */
    internal fun sessionStopped() {
        SdkClock.sdkStartTime = Long.MIN_VALUE
        GlobalState.sessionTimer?.stop()
        DeviceConfig.orientation = ScreenOrientation.UNDEFINED
        DeviceConfig.getOrientationListeners().clear()
        DeviceConfig.isRegistered = false
        GlobalState.sessionTimer = null
        VWOLog.i("session", "VWOInsights session is stopped successfully.")
    }
}
