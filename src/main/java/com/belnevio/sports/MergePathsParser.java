/*
 * Reads a merge-paths object from a Lottie JSON stream into a MergePaths. Each key is matched
 * against NAMES by position: index 0 gives the name string, 1 an integer mode id turned into a
 * MergePathsMode, and 2 a boolean, while any other key has its name and value skipped.
 */
package com.belnevio.sports;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class MergePathsParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

    MergePathsParser() {
    }

    static MergePaths parse(JsonReader jsonReader) throws IOException {
        String str = null;
        boolean z = false;
        MergePaths.MergePathsMode mergePathsMode = null;
        while (jsonReader.hasNext()) {
            int o = jsonReader.selectName(NAMES);
            if (o == 0) {
                str = jsonReader.nextString();
            } else if (o == 1) {
                mergePathsMode = MergePaths.MergePathsMode.forId(jsonReader.nextInt());
            } else if (o != 2) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                z = jsonReader.nextBoolean();
            }
        }
        // Keys missing from the object leave a null name, a null mode and false.
        return new MergePaths(str, mergePathsMode, z);
    }
}
