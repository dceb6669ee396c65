package app.insight

/**
 * The insight articles: [id] is an article's id in the articles file, in the order of their titles
 * (insight_title_1..19) and pictures (img_insights_910..928). [instance.defaultId] is the article a details page
 * shows when it is opened without one.
 */
enum class InsightCategory(val id: Long) {
    ARTICLE_910(910), ARTICLE_911(911), ARTICLE_912(912), ARTICLE_913(913), ARTICLE_914(914), ARTICLE_915(915),
    ARTICLE_916(916), ARTICLE_917(917), ARTICLE_918(918), ARTICLE_919(919), ARTICLE_920(920), ARTICLE_921(921),
    ARTICLE_922(922), ARTICLE_923(923), ARTICLE_924(924), ARTICLE_925(925), ARTICLE_926(926), ARTICLE_927(927),
    ARTICLE_928(928);

    companion object instance {
        val defaultId: Long = ARTICLE_910.id
    }
}
