package tech.torravel.fitapps_meal_planner.data.mapper.model

/**
 * The image format the app loads covers in. The API names each cover with one file extension;
 * the mapped cover carries this type's extension instead.
 */
enum class CoverType(val extension: String) {
    JPG("jpg"),
    PNG("png"),
    WEBP("webp"),
}
