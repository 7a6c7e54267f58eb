/*
 * Declares the statistics report calls as GET mappings, each path being the method name and each
 * argument sent as a named query parameter. Single-report calls return one StatisticsReportDTO,
 * and list calls return a list of them. The preview overload that also takes a servlet request
 * only delegates to the one-argument mapping.
 */
package com.melnelor.api.statistics.report.remote;

import com.melnelor.api.statistics.report.dto.StatisticsReportDTO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 统计报表远程服务
 */
public interface StatisticsReportRemoteService {
    @GetMapping("getStatisticsReportById")
    StatisticsReportDTO getStatisticsReportById(@RequestParam("id") String id);

    /**
     * Takes the same id parameter as getStatisticsReportById but is mapped to a separate path, so
     * each reaches its own endpoint.
     */
    @GetMapping("getStatisticsReportDTOById")
    StatisticsReportDTO getStatisticsReportDTOById(@RequestParam("id") String id);

    @GetMapping("listStatisticsReportsWithGroup")
    List<StatisticsReportDTO> listStatisticsReportsWithGroup();

    @GetMapping("listStatisticsReportsByParentId")
    List<StatisticsReportDTO> listStatisticsReportsByParentId(@RequestParam("parentId") String parentId);

    /**
     * parentId is optional here, unlike listStatisticsReportsByParentId, so a null parentId is
     * allowed.
     */
    @GetMapping("listStatisticsReportsWithChildrenByParentId")
    List<StatisticsReportDTO> listStatisticsReportsWithChildrenByParentId(@RequestParam(value = "parentId", required = false) String parentId);

    /**
     * The query parameter is named statisticsReportId, not id.
     */
    @GetMapping("previewStatisticsReport")
    StatisticsReportDTO previewStatisticsReport(@RequestParam("statisticsReportId") String statisticsReportId);

    /**
     * 预览地址由模型服务按其请求生成，请求不转发
     */
    default StatisticsReportDTO previewStatisticsReport(String statisticsReportId, HttpServletRequest request) {
        // The request argument is dropped, so only statisticsReportId is sent.
        return previewStatisticsReport(statisticsReportId);
    }

    /**
     * Takes no parameters, so the request carries no query string.
     */
    @GetMapping("listStatisticsReportsRootGroup")
    List<StatisticsReportDTO> listStatisticsReportsRootGroup();
}
