/*
 * Two singleton variants decide which Segment createSegment builds: TimeBasedSource makes a
 * TimedSegment, and any other variant makes a JpegImageFormat.
 */
package secret

internal abstract class SegmentFactory(marker: Any? = null) {
    object TimeBasedSource : SegmentFactory()
    object JpegFormat : SegmentFactory()

    fun createSegment(captureSource: Int): Segment {
        return when (this) {
            is TimeBasedSource -> TimedSegment(source = captureSource)
            else -> JpegImageFormat(captureSource)
        }
    }
}
