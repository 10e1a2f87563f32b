/*
 * Holds the build flags and the builder for exercise image URLs.
 */
package ru.evrivia.myfitness.constants;

public interface AppConstants {

    interface BuildFlags {
        /**
         * Compares two equal literals, so isRelease, enabled and ENABLE_LOGGING are all true.
         */
        boolean isRelease = "release".equals("release");
        boolean enabled = isRelease;
    }

    interface Flags {
        boolean ENABLE_LOGGING = BuildFlags.isRelease;
    }

    class ExerciseImages {
        public static String getImageUrl(String imageName) {
            // Puts imageName between the storage folder path and a .png suffix; a null name gives
            // "null.png".
            return "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/database%2Fexercise%2F" +
                    imageName + ".png?alt=media";
        }
    }


}
