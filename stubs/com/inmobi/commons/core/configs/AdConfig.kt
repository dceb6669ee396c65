// Stands in for the InMobi SDK's ad configuration (not in this build); only its Open Measurement part is named
// (app.dialog2.ConfigPostRunnable kind 0). No ad is loaded here, so none is ever made.
package com.inmobi.commons.core.configs

class AdConfig {
    class OmidConfig
}
