package com.alrora.splash.modle.bean;

/**
 * Query of one page of works of a category; BeanUtil turns it into the query map.
 */
public class TypeArticleListRequest {

    private int page;
    private int pageSize;
    private long typeId;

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

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
