/*
 * Mutable paging parameters: a keyword, a page number starting at 1, a page size of 10 and a
 * load-more flag.
 */
package com.belnevio.sports;

/**
 * 分页参数
 */
public class PagedQuery {
  public String keyword;
  public int page=1;
  public int pageSize=10;
  public boolean loadMore;

  public PagedQuery(String keyword) {
    this.keyword = keyword;
  }
}
