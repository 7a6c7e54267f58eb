/*
 * Starts the whole application on port 18080 and registers the dist-ms-model discovery instance at
 * that same address. The nested Model controller answers under
 * /dist-ms-model/statisticsReport/{method} and echoes each call back in a DTO name. Both tests
 * call /statisticsReport/<method>?<query> and assert that the echoed name equals that text, so the
 * method and its parameters arrive unchanged.
 */
package com.melnelor.micro.client.statistics.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melnelor.api.statistics.report.dto.StatisticsReportDTO;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * A fixed port is required because the discovery URI hard-codes 18080, and a random port would
 * leave that instance unreachable.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"server.port=18080",
        "spring.cloud.discovery.client.simple.instances.dist-ms-model[0].uri=http://localhost:18080"})
@Import(StatisticsReportProxyControllerTest.Model.class)
class StatisticsReportProxyControllerTest {
    /**
     * 模型服务替身：名称为所调方法及其参数
     */
    @RestController
    static class Model {
        @GetMapping("/dist-ms-model/statisticsReport/{method}")
        Object answer(@PathVariable String method, HttpServletRequest request) {
            StatisticsReportDTO dto = new StatisticsReportDTO();
            // Objects.toString turns a null query string into "", so a parameterless call such as
            // listStatisticsReportsWithGroup yields "listStatisticsReportsWithGroup?".
            dto.setName(method + "?" + Objects.toString(request.getQueryString(), ""));
            // List methods get a one-element array so that the response deserializes as a list.
            return method.startsWith("list") ? new StatisticsReportDTO[] {dto} : dto;
        }
    }

    @Autowired
    TestRestTemplate rest;

    @Test
    void singleReportCallsReachTheirRemoteMethod() {
        for (String call : new String[] {"getStatisticsReportById?id=A", "getStatisticsReportDTOById?id=A",
                "previewStatisticsReport?statisticsReportId=A"}) {
            // For example, "getStatisticsReportById?id=A" must come back as the name
            // "getStatisticsReportById?id=A".
            assertEquals(call, rest.getForObject("/statisticsReport/" + call, StatisticsReportDTO.class).getName());
        }
    }

    @Test
    void listCallsReachTheirRemoteMethod() {
        // Parameterless calls end in "?" because Model always appends "?" before the query string.
        for (String call : new String[] {"listStatisticsReportsWithGroup?", "listStatisticsReportsByParentId?parentId=A",
                "listStatisticsReportsWithChildrenByParentId?parentId=A", "listStatisticsReportsRootGroup?"}) {
            assertEquals(call, rest.getForObject("/statisticsReport/" + call, StatisticsReportDTO[].class)[0].getName());
        }
    }
}
