package com.melnelor.api.statistics.report.dto;

import lombok.Data;

/**
 * 统计报表
 */
@Data
public class StatisticsReportDTO {
    /**
     * 统计报表Id
     */
    private String id;
    /**
     * 父Id
     */
    private String parentId;
    /**
     * 名称
     */
    private String name;
    /**
     * 是否分组
     */
    private Boolean group;
    /**
     * 预览地址
     */
    private String url;
}
