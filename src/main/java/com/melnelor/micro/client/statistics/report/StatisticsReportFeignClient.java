/*
 * Declares a Feign client for the remote statistics report service whose service name and base
 * path come from configuration, with `/statisticsReport` appended to the path.
 */
package com.melnelor.micro.client.statistics.report;

import com.melnelor.api.statistics.report.remote.StatisticsReportRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

/**
 * The name defaults to dist-ms-model and the context path to /dist-ms-model. The client exists
 * only when the local report controller class is absent.
 */
@FeignClient(name = "${dist.micro.sreport.name:dist-ms-model}", path = "${dist.micro.sreport.context-path:/dist-ms-model}/statisticsReport",contextId="StatisticsReportFeignClient")
@ConditionalOnMissingClass(value = "com.melnelor.statistics.report.controller.StatisticsReportController")
public interface StatisticsReportFeignClient extends StatisticsReportRemoteService {
}
