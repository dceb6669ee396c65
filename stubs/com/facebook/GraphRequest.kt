// Stand-in for the Facebook SDK's GraphRequest (the SDK is not in the build): one request of a GraphRequestBatch; sends nothing.
package com.facebook

class GraphRequest
