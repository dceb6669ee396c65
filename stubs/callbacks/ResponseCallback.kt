// Stand-in for the data transport CCT backend's send function type (not on Maven Central); its callers call no member.
package callbacks

interface ResponseCallback
