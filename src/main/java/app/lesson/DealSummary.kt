package app.lesson

/** The lesson of the deal shown on a slide (what DealViewModel.loadBidSummary returns). */
typealias DealSummary = Lesson
