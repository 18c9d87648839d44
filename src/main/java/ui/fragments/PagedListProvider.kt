package ui.fragments

import androidx.paging.LivePagedListBuilder

/**
 * Usable wherever a (String) -> Any is expected. The returned value is a LiveData of a PagedList,
 * typed as Any.
 */
class PagedListProvider(val viewModel: GenresViewModel2) :
  Function1<String, Any> {
  // Builds a paged list for the query; pages load on the IO executor and are delivered on the main thread
  override fun invoke(query: String): Any {
    // Each call builds a new factory, so every query gets its own list.
    val dataSourceFactory = viewModel.dataRepository.createDataSourceFactory(query, false, false)
    val myPagingConfig = viewModel.pagingConfig

    return LivePagedListBuilder(
      dataSourceFactory, myPagingConfig
    ).build()
  }

}
