/*
 * Captures the same list-of-City type as GetCitiesListType for use with Gson.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InsertCitiesListType extends TypeToken<List<? extends City>> {
}
