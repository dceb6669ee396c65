// Stand-in for Firebase sessions' event logger to the data transport (not on Maven Central); no member is called.
package sessionlog

class CanvasTransform
