package secret

internal sealed class SegmentFactory {
    object TimeBasedSource : SegmentFactory()
    object UnnamedAttribute : SegmentFactory()

    fun createSegment(captureSource: Int): Segment {
        return when (this) {
            is TimeBasedSource -> TimedSegment(source = captureSource)
            is UnnamedAttribute -> JpegImageFormat(captureSource = captureSource)
        }
    }
}
