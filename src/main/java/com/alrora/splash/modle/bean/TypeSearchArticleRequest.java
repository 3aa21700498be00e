/*
 * A plain mutable holder for a keyword search query: page number, page size and keyword, each
 * behind its own getter and setter; unset values stay 0 and null.
 */
package com.alrora.splash.modle.bean;

/**
 * Query of one page of works matching a keyword.
 */
public class TypeSearchArticleRequest {

    private int page;
    private int pageSize;
    private String keyword;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
