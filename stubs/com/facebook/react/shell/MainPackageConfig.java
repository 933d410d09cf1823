// Stand-in for React Native, the host of this app's native modules (its bridge needs a device and a JavaScript engine): only the members this app calls.
package com.facebook.react.shell;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class MainPackageConfig {
    private final ImagePipelineConfig frescoConfig;

    private MainPackageConfig(ImagePipelineConfig frescoConfig) {
        this.frescoConfig = frescoConfig;
    }

    public static class Builder {
        private ImagePipelineConfig frescoConfig;

        public Builder setFrescoConfig(ImagePipelineConfig frescoConfig) {
            this.frescoConfig = frescoConfig;
            return this;
        }

        public MainPackageConfig build() {
            return new MainPackageConfig(frescoConfig);
        }
    }
}
