/*
 * Lists the two supported language codes, English and Russian.
 */
package ru.evrivia.myfitness.constants;

import java.util.Arrays;
import java.util.List;

public interface Languages {
    List<String> CODES = Arrays.asList(
            "en", "ru"
    );
}
