package secret

/** An image format a screenshot is written in (JpegImageFormat, TimedSegment; see ImageSaveConfig). */
internal interface Segment
