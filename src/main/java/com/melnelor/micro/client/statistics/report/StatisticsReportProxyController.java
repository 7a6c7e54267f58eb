/*
 * Exposes statistics report lookups over HTTP under `statisticsReport` and passes each call,
 * unchanged, to an injected `StatisticsReportRemoteService`. When the local
 * `StatisticsReportController` class is missing, the Feign client declared under the same
 * condition implements that interface, so requests are forwarded to the remote model service. Each
 * handler reads only its request parameters and returns the service result as is. The controller
 * adds no caching, validation or shared state.
 */
package com.melnelor.micro.client.statistics.report;

import com.melnelor.api.statistics.report.dto.StatisticsReportDTO;
import com.melnelor.api.statistics.report.remote.StatisticsReportRemoteService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller is registered only when the local controller class is absent. This keeps the
 * proxy and the local controller from both mapping the same `statisticsReport` paths in one
 * application.
 */
@Tag(name = "组件-统计报表（远程服务）")
@RestController
@RequestMapping("statisticsReport")
@ConditionalOnMissingClass(value = "com.melnelor.statistics.report.controller.StatisticsReportController")
public class StatisticsReportProxyController {
    /**
     * 统计报表远程服务
     */
    @Autowired
    StatisticsReportRemoteService statisticsReportRemoteService;

    /**
     * 通过Id获取统计报表
     */
    @GetMapping("getStatisticsReportById")
    @Operation(summary = "通过Id获取统计报表")
    StatisticsReportDTO getStatisticsReportById(@Parameter(name = "id", description = "统计报表Id", required = true)
                                                @RequestParam(value = "id", required = true) String id) {
        // `id` is required, so Spring rejects a request without it before this delegation runs.
        return statisticsReportRemoteService.getStatisticsReportById(id);
    }

    /**
     * 通过Id获取统计报表
     */
    @GetMapping("getStatisticsReportDTOById")
    @Operation(summary = "通过Id获取统计报表")
    StatisticsReportDTO getStatisticsReportDTOById(@Parameter(name = "id", description = "统计报表Id", required = true)
                                                   @RequestParam(value = "id", required = true) String id) {
        // This endpoint has the same summary as the one above but calls a different service
        // method. Any difference in the returned DTO comes from the service.
        return statisticsReportRemoteService.getStatisticsReportDTOById(id);
    }

    /**
     * 获取所有统计报表分组
     */
    @GetMapping(value = "listStatisticsReportsWithGroup")
    @Operation(summary = "获取所有统计报表分组")
    List<StatisticsReportDTO> listStatisticsReportsWithGroup() {
        // This handler takes no parameters and returns whatever list the service gives back.
        return statisticsReportRemoteService.listStatisticsReportsWithGroup();
    }

    /**
     * 通过父Id获取报表
     */
    @GetMapping(value = "listStatisticsReportsByParentId")
    @Operation(summary = "通过父Id获取报表")
    List<StatisticsReportDTO> listStatisticsReportsByParentId(@Parameter(name = "parentId", description = "统计报表父Id", required = true)
                                                                  @RequestParam(value = "parentId", required = true) String parentId) {
        // `parentId` is required here, unlike the similar endpoint below.
        return statisticsReportRemoteService.listStatisticsReportsByParentId(parentId);
    }

    /**
     * 通过父id获取统计报表，包括分组下的统计报表
     */
    @GetMapping(value = "listStatisticsReportsWithChildrenByParentId")
    @Operation(summary = "通过父id获取统计报表，包括分组下的统计报表")
    List<StatisticsReportDTO> listStatisticsReportsWithChildrenByParentId(String parentId) {
        // `parentId` has no annotation, so Spring binds it from the request parameter of the same
        // name as optional. A request without it reaches the service with null.
        return statisticsReportRemoteService.listStatisticsReportsWithChildrenByParentId(parentId);
    }

    /**
     * 获取统计报表预览地址
     */
    @GetMapping(value = "previewStatisticsReport")
    @Operation(summary = "获取统计报表预览地址")
    StatisticsReportDTO previewStatisticsReport(@Parameter(name = "statisticsReportId", description = "统计报表Id", required = true)
                                                    @RequestParam(value = "statisticsReportId", required = true) String statisticsReportId
            , HttpServletRequest request) {
        // The current servlet request is handed to the service together with the id. This method
        // reads nothing from it.
        return statisticsReportRemoteService.previewStatisticsReport(statisticsReportId, request);
    }


    /**
     * 获取根目录下统计报表分组
     */
    @GetMapping(value = "listStatisticsReportsRootGroup")
    @Operation(summary = "获取根目录下统计报表分组")
     List<StatisticsReportDTO> listStatisticsReportsRootGroup() {
        // The result is returned unchanged, with no filtering done here.
        return statisticsReportRemoteService.listStatisticsReportsRootGroup();
    }
}
