package secret

/**
 * The screenshot settings. ImageCampaign.applyStyle() sets them from the server's campaign; ScreenShotController
 * reads them to start the recorder and to make the image format (CaptureManager.capture).
 */
internal object ScreenCaptureConfig {
    /** screenshots are being taken (set by ScreenShotController) */
    var screenCaptureOnAppStart: Boolean = false

    /** makes the image format: JPEG (SegmentFactory.JpegFormat) or PNG (SegmentFactory.TimeBasedSource) */
    var segmentFactory: SegmentFactory = SegmentFactory.JpegFormat

    /** thumbnail target size */
    var width: Int = 300

    /** image quality, 0..100 */
    var height: Int = 50

    /** the largest side a screenshot is scaled down to */
    var maxWidth: Int = 1080

    /** screen capture is switched on by the server */
    var borderEnabled: Boolean = false

    /** events are stored */
    var captionEnabled: Boolean = true
    var shadowEnabled: Boolean = false
    var closeButtonEnabled: Boolean = false
    var enabled: Boolean = false

    /** the time between two periodic screenshots, ms */
    var captureDelay: Long = 1000L

    /** mask only the text fields (EditTextFinder); otherwise [maskOtherViews] masks text fields and views tagged R.id.hideViewId (ViewFinder) */
    var maskEditTexts: Boolean = false
    var maskOtherViews: Boolean = true

    /** take screenshots from the app's start on */
    val screenShotOnAppStart: Boolean get() = borderEnabled

    /** take the periodic screenshots */
    val isTimeBasedSSEnabled: Boolean get() = borderEnabled

    /** the quality the image format is made with */
    val captureOptions: Int get() = height

    val captureFactory = Factory

    object Factory {
        fun create(quality: Int): Segment = segmentFactory.createSegment(quality)
    }
}
